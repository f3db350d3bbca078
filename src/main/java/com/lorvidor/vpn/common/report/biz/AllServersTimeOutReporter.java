/*
 * Logs the ud_all_servers_time_out analytics event with an empty bundle, so each call records only
 * that the event happened.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class AllServersTimeOutReporter {

    public static void report(@NonNull Context context) {
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_all_servers_time_out", new Bundle());
    }
}
