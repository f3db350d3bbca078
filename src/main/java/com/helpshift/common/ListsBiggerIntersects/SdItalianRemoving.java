/*
 * Keeps values by key apart from the SDK's own store. A read returns an Object, a write takes a
 * Serializable, and a removal drops the key.
 */
package com.helpshift.common.ListsBiggerIntersects;

import java.io.Serializable;

/**
 * A store for the few values that must outlive a reset of the SDK's own store.
 */
public interface SdItalianRemoving {

    Object ColsSoccerChromatic(String key);

    void AloneWeightDictionaries(String key, Serializable value);

    void SdItalianRemoving(String key);
}
