/*
 * Implements StoreCarrierContinued with nothing but one info log line. It keeps no state and sends
 * nothing itself.
 */
package com.lorvidor.vpn.common.billing;

import android.util.Log;

import com.lorvidor.vpn.common.billing.YelpQualityClinical.ColsSoccerChromatic.StoreCarrierContinued;

/**
 * The listener GooglePlayManager passes when it sends a purchase to the server: it notes in the
 * log that the server check has started.
 */
public class PurchaseServerListener implements StoreCarrierContinued {
    /**
     * The log tag matches the class name, so these lines can be filtered in logcat.
     */
    private static final String TAG = "PurchaseServerListener";

    @Override
    public void LastPanningGateways() {
        Log.i(TAG, "purchase sent to the server for verification");
    }
}
