/*
 * Keeps breadcrumbs and custom metadata in a LoseWriterSmallest under two fixed keys. Each whole
 * value is written with LanviNix and read back with SeedEquallyReversing. Each getter returns null
 * when nothing is stored and casts what it finds, so a stored value that is not an ArrayList or
 * HashMap throws ClassCastException.
 */
package com.helpshift.common.platform;

import com.helpshift.meta.dto.BreadCrumbDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class MmAmpereUnexpected implements LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.ColsSoccerChromatic.SdItalianRemoving {
    private LoseWriterSmallest store;
    private static final String BREAD_CRUMB_KEY = "key_bread_crumb_storage";
    private static final String CUSTOM_META_KEY = "key_custom_meta_storage";
    public MmAmpereUnexpected(LoseWriterSmallest store) {
        this.store = store;
    }

    /**
     * Each call replaces the whole stored map; nothing is merged with earlier metadata.
     */
    @Override
    public void AloneWeightDictionaries(HashMap<String, Serializable> customMetaData) {
        store.LanviNix(CUSTOM_META_KEY, customMetaData);
    }

    @Override
    public ArrayList<BreadCrumbDTO> ColsSoccerChromatic() {
        Object breadCrumbs = store.SeedEquallyReversing(BREAD_CRUMB_KEY);
        if (breadCrumbs != null) {
            return (ArrayList<BreadCrumbDTO>) breadCrumbs;
        }
        return null;

    }

    /**
     * Each call replaces the whole stored breadcrumb list.
     */
    @Override
    public void LastPanningGateways(ArrayList<BreadCrumbDTO> data) {
        store.LanviNix(BREAD_CRUMB_KEY, data);
    }

    @Override
    public HashMap<String, Serializable> SdItalianRemoving() {
        Object customMeta = store.SeedEquallyReversing(CUSTOM_META_KEY);
        if (customMeta != null) {
            return (HashMap<String, Serializable>) customMeta;
        }
        return null;
    }

}
