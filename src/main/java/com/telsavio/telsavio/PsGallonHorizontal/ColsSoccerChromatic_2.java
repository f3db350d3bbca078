/*
 * Two entry points to the ad pool. LastPanningGateways sets up its storage with the application
 * context when there is one, and ColsSoccerChromatic starts an interstitial preload tagged with
 * the scene "preload".
 */
package com.telsavio.telsavio.PsGallonHorizontal;

import android.content.Context;

import com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2;
import com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2;

/**
 * The ad pool: its storage, and the preload of the next interstitial.
 */
public class ColsSoccerChromatic_2 {
    private static final String PRELOAD_SCENE = "preload";

    public static void LastPanningGateways(Context context) {
        // The application context outlives activities; a context with no application context is
        // passed as it is.
        PsGallonHorizontal_2.StoreCarrierContinued(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }

    public static void ColsSoccerChromatic(Context context) {
        AloneWeightDictionaries_2.WhileEpilogRecovered(context, PRELOAD_SCENE);
    }
}
