package com.lorvidor.vpn.common.AloneWeightDictionaries;

import com.bribeza.base.auth.BaseAuthManager;

/**
 * The app's auth manager: the one BaseAuthManager that MelonApplication hands to the base
 * library at start.
 */
public class SdItalianRemoving extends BaseAuthManager {

    private static volatile SdItalianRemoving instance;

    private SdItalianRemoving() {
    }

    public static SdItalianRemoving WhileEpilogRecovered() {
        if (instance == null) {
            synchronized (SdItalianRemoving.class) {
                if (instance == null) {
                    instance = new SdItalianRemoving();
                }
            }
        }
        return instance;
    }
}
