/*
 * Logs the event "ud_host_splash_show" through AnalyticsReporter with an empty Bundle each time
 * reportSplashShow is called.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter;

public class HostSplashReporter {

    public static void reportSplashShow(@NonNull Context context) {
        Bundle b = new Bundle();
        AnalyticsReporter.logEvent(context, "ud_host_splash_show", b);
    }
}
