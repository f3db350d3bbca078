/*
 * Reads and writes one push token under a fixed key in the LoseWriterSmallest key-value store;
 * every call goes straight to the store.
 */
package com.helpshift.account.dao;

import com.helpshift.common.platform.LoseWriterSmallest;

/**
 * The push token in the SDK's key-value store.
 */
public class ListsBiggerIntersects_2 implements StoreCarrierContinued {

    /**
     * Changing this key would hide a token already stored under the old one.
     */
    private static final String PUSH_TOKEN_KEY = "key_anonymous_user_push_token";
    private final LoseWriterSmallest store;

    public ListsBiggerIntersects_2(LoseWriterSmallest store) {
        this.store = store;
    }

    @Override
    public String SdItalianRemoving() {
        return store.YelpQualityClinical(PUSH_TOKEN_KEY);
    }

    @Override
    public void LastPanningGateways(String token) {
        store.PsGallonHorizontal(PUSH_TOKEN_KEY, token);
    }
}
