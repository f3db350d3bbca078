package com.helpshift.common.util;

import java.util.Collection;

/**
 * Hears the changes of an observable list: an item replaced in place, items added at the end and
 * items put in front.
 */
public interface LastPanningGateways_2<T> {

    void SdItalianRemoving(int index, T item);

    void LastPanningGateways(Collection<? extends T> items);

    void ColsSoccerChromatic(Collection<? extends T> items);
}
