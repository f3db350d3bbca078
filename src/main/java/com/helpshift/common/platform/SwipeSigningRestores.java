/*
 * Maps a download URL to whatever was saved for it in the shared store. Each entry sits under
 * "key_download_" followed by the URL, so e.g. "img1" becomes "key_download_img1", apart from the
 * other keys shown.
 */
package com.helpshift.common.platform;

import java.io.Serializable;

/**
 * Remembers, by URL, the local files downloads have made, in the SDK's key-value store.
 */
class SwipeSigningRestores implements LanviNix.MmAmpereUnexpected.YelpQualityClinical.SdItalianRemoving.SdItalianRemoving.LanviNix.ObjectCache {

    private static final String PREFIX = "key_download_";
    private final LoseWriterSmallest store;

    SwipeSigningRestores(LoseWriterSmallest store) {
        this.store = store;
    }

    @Override
    public boolean store(String url, Serializable serializable) {
        store.LanviNix(PREFIX + url, serializable);
        // Always reports success, since the store call returns nothing to check.
        return true;
    }

    @Override
    public Object get(String url) {
        return store.SeedEquallyReversing(PREFIX + url);
    }
}
