/*
 * Declares one callback taking a context, an ad object, a platform type and an integer priority.
 */
package com.telsavio.telsavio.listener;

import android.content.Context;

public interface AdLoadCallback {
    void onAdLoaded(Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving ad, String platformType, int priority);
}
