/*
 * Builds analytics bundles for app-level events and passes them to AnalyticsReporter.logEvent.
 * There are three events: an open event with the day index and, when known, the install channel; a
 * disconnect event with its reason; and a one-time 24-hour retention event. Retention state is
 * kept in YoloCache under two HomeSpKeys entries, a first-open timestamp and a did-report flag, so
 * it lasts across calls.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.base.util.LogUtils;

public class AppReporter {
    private static final String TAG = "AppReportUtils";

    public static void reportOpen(@NonNull Context context, int dayIndex) {
        LogUtils.d(TAG, "open");
        Bundle bundle = new Bundle();
        bundle.putInt(Keys.DAY_INDEX, dayIndex);
        // Install info may be absent, so the channel is added only when the bean is non-null; the
        // open event is logged either way.
        InstallInfoBean installInfoBean = com.bribeza.base.LanviNix.ColsSoccerChromatic_2.LoseWriterSmallest();
        //用户所属的Channel
        if (installInfoBean != null) {
            bundle.putString(Keys.USER_CNL, installInfoBean.getCnl());
        }
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_app_open", bundle);
    }

    public static void reportDisconnect(@NonNull Context context, String disconnect) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.VPN_DISCONNECT, disconnect);
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_disconnect_vpn", bundle);
    }

    /**
     * Meant to run on each call site visit: the first call only records the first-open time, and
     * the event fires once, on the first later call at least 24 hours after that time.
     */
    public static void reportRetention(Context context) {
        if (com.bribeza.base.LastPanningGateways.YoloCache.getBoolean(
                com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys.KEY_DID_REPORT_24H_RETENTION, false)) {
            return;
        }
        long lastReportRetentionTime = com.bribeza.base.LastPanningGateways.YoloCache.getLong(
                com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys.KEY_FIRST_OPEN_TS, 0L);
        // Zero is the default for an unset key, so this branch stores the current time as the
        // first-open time and reports nothing on this call.
        if (lastReportRetentionTime == 0) {
            com.bribeza.base.LastPanningGateways.YoloCache.put(
                    com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys.KEY_FIRST_OPEN_TS,
                    System.currentTimeMillis());
        } else if ((System.currentTimeMillis() - lastReportRetentionTime) >= 24 * 60 * 60 * 1000L) {
            // Example: first open stored at T; a call at T+23h does nothing, a call at T+25h logs
            // here and then sets the flag, so every later call returns at the top.
            com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                    "ud_24h_retention", new Bundle());
            com.bribeza.base.LastPanningGateways.YoloCache.put(
                    com.lorvidor.vpn.common.ListsBiggerIntersects.HomeSpKeys.KEY_DID_REPORT_24H_RETENTION,
                    Boolean.TRUE);
        }
    }

    /**
     * Parameter names for the events above; because they extend BaseEvents, any constants defined
     * there can also be reached through this class.
     */
    public static class Keys
            extends com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.BaseEvents {
        public static final String DAY_INDEX = "ud_open_day_index";
        public static final String USER_CNL = "ud_open_user_cnl";
        public static final String VPN_DISCONNECT = "ud_vpn_disconnect";
    }
}
