/*
 * Logs notification interactions as a single analytics event, ud_notification_click, for both
 * clicks and dismissals. The two public methods differ only in the action code they pass, and
 * every event also carries the shared static textIndex.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * 通知栏一系列数据上报
 */
public class NotificationReporter {

    public static void reportClick(@NonNull Context context) {
        report(context, Actions.CLICK);
    }

    public static void reportDismiss(@NonNull Context context) {
        report(context, Actions.DISMISS);
    }

    private static void report(@NonNull Context context, int action) {
        Bundle bundle = new Bundle();
        bundle.putInt(Keys.KEY_ACTION, action);
        bundle.putInt(Keys.KEY_TEXT_INDEX, textIndex);
        // Both actions share this event name, so the data must be split by the
        // ud_notification_action value: 1 for a click, 0 for a dismissal.
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_notification_click", bundle);
    }

    public static class Keys
            extends com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.BaseEvents {
        public static final String KEY_ACTION = "ud_notification_action";
        public static final String KEY_TEXT_INDEX = "ud_notification_txt_index";
    }

    public static class Actions {
        //通知栏置灰
        public static final int DISMISS = 0;
        //通知栏点击
        public static final int CLICK = 1;
    }

    /**
     * Stays -1 until other code assigns it; because it is public and static, whatever value it
     * holds at report time is sent for every caller.
     */
    public static int textIndex = -1;
}
