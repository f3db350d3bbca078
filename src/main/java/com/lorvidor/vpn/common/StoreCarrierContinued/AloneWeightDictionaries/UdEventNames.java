/*
 * Gathers analytics event names for Firebase. BaseEvents adds nothing to FirebaseAnalytics.Param,
 * so it only passes on Firebase's standard parameter constants. Keys extends
 * FirebaseAnalytics.Event, so one type gives both Firebase's predefined event names and the app's
 * own names, all of which start with ud_.
 */
package com.lorvidor.vpn.common.StoreCarrierContinued.AloneWeightDictionaries;

import com.google.firebase.analytics.FirebaseAnalytics;

public class UdEventNames {
    public static class BaseEvents extends FirebaseAnalytics.Param {

    }

    public static class Keys extends FirebaseAnalytics.Event {
        /**
         * Any new name must follow Firebase's rules: at most 40 characters, made of letters,
         * digits and underscores, and starting with a letter. The longest name here,
         * ud_install_request_install_url, has 30.
         */
        public static final String APP_OPEN = "ud_app_open";
        public static final String SUMMARY_REPORT = "ud_summary_report";
        // 断开链接
        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        // 链接
        public final static String CONNECT_VPN = "ud_connect_vpn";
        // 欢迎页漏斗
        public static final String WELCOME_FUNNEL = "ud_welcome_funnel";
        public static final String PAGE_REPORT = "ud_page_report";
        public static final String AD_ACTION_INFO = "ud_ad_action_info";
        // 超过2秒的api
        public static final String API_2S = "ud_2s_api";
        public static final String RETENTION_24H = "ud_24h_retention";
        public static final String VIP_SUBSCRIBE = "ud_vip_subscribe";


        // 通知栏点击
        public static final String NOTIFICATION_CLICK = "ud_notification_click";
        // 全服务器连接超时
        public static final String ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";

        public static final String UAC_AD_SHOW = "ud_uac_ad_show";
        // uac漏斗连接vpn
        public static final String UAC_CONNECT_VPN = "ud_uac_connect_vpn";
        public static final String HOST_SPLASH_SHOW = "ud_host_splash_show";
        // 保留率上报
        public static final String RETENTION_REPORT = "ud_retention_report";

        public static final String INSTALL_REQUEST_INSTALL_URL = "ud_install_request_install_url";

        public static final String APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";
        public static final String VIP_SUBSCRIBE_DETAIL = "ud_vip_subscribe_detail";

        public static final String FIX_NETWORK = "ud_fix_network";
        public static final String UAC_GET_NORMAL_TIME= "ud_uac_get_normal_time";
        public static final String UAC_GET_VIP_TIME= "ud_uac_get_vip_time";

        public static final String CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";
    }
}
