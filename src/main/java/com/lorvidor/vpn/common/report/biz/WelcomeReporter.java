/*
 * Logs welcome-page funnel steps as ud_welcome_funnel analytics events, each carrying one
 * user-action string.
 */
package com.lorvidor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Welcome页数据上报
 */
public class WelcomeReporter {

    /**
     * userAction is not checked against Actions, so any string, including null, is sent as given.
     */
    public static void report(@NonNull Context context, String userAction) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.USER_ACTION, userAction);
        com.lorvidor.vpn.common.StoreCarrierContinued.AnalyticsReporter.logEvent(context,
                "ud_welcome_funnel", bundle);
    }

    public static class Keys
            extends com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries.UdEventNames.BaseEvents {
        public static final String USER_ACTION = "ud_welcome_user_action";
    }

    /**
     * String values for userAction; since every step shares one event name, these values are the
     * only way to tell the steps apart.
     */
    public static class Actions {
        //显示
        public static final String SHOW = "show";
        //同意
        public static final String ACCEPT = "accept";
        //查看隐私
        public static final String PRIVACY = "privacy";
        //页面切换
        public static final String PAGE_CHANGE = "page_change";
    }
}
