/*
 * Each of the four methods logs one fixed event name through AnalyticsReporter with an empty
 * Bundle. The events therefore carry no parameters, and no state is shared between calls. Callers
 * record a moment simply by choosing which method to call.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter;

public class UacReporter {

    public static void reportGetVipTime(@NonNull Context context) {
        Bundle b = new Bundle();
        AnalyticsReporter.logEvent(context, "ud_uac_get_vip_time", b);
    }

    public static void reportGetNormalTime(@NonNull Context context) {
        Bundle b = new Bundle();
        AnalyticsReporter.logEvent(context, "ud_uac_get_normal_time", b);
    }

    public static void reportConnectVpn(@NonNull Context context) {
        Bundle b = new Bundle();
        AnalyticsReporter.logEvent(context, "ud_uac_connect_vpn", b);
    }

    public static void reportAdShow(@NonNull Context context) {
        Bundle b = new Bundle();
        AnalyticsReporter.logEvent(context, "ud_uac_ad_show", b);
    }
}
