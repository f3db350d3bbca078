package com.telsavio.telsavio.listener;

import android.content.Context;

/**
 * Receives a loaded ad with its platform type and priority.
 */
public interface LanviNix_2 {
    void SdItalianRemoving(Context context, com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving ad, String platformType, int priority);
}
