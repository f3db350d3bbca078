/*
 * Holds preference key names for home-screen state such as rating, app-open counts, report dates
 * and install info. Most keys are KEY_PREFIX plus a suffix, and the non-final ones can be
 * reassigned at runtime.
 */
package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * 主页相关SharedPreferences键常量
 */
public class HomeSpKeys {

    public static final String KEY_PREFIX = "sp_key_home_";

    /**
     * Built from PrefixedCacheKeys.IMG_CACHE_KEY_PREFIX rather than KEY_PREFIX, so it does not
     * share the "sp_key_home_" prefix.
     */
    public static final String KEY_APP_VERSION_CODE = com.bribeza.base.LastPanningGateways.PrefixedCacheKeys.IMG_CACHE_KEY_PREFIX + "app_version_code";
    public static final String KEY_LAST_SHOW_FIVE_STAR = KEY_PREFIX + "key_last_show_five_star";
    public static final String KEY_LAST_SHOW_VIP_REMIND_TS = KEY_PREFIX + "key_last_show_vip_remind_ts";
    public static final String KEY_HAS_CLICK_VIP_REMIND_PAGE = KEY_PREFIX
            + "key_has_click_vip_remind_page";

    // 评分相关
    public static String KEY_RATE = KEY_PREFIX + "rate";
    public static String KEY_OPEN_APP_COUNT = KEY_PREFIX + "open_app_count";
    public static String KEY_CLICK_STARS_NUM = KEY_PREFIX + "key_click_stars_num";

    // 报告相关
    public static String KEY_LAST_REPORT_DATE = KEY_PREFIX + "last_report_date";
    public static String KEY_DID_REPORT_24H_RETENTION = KEY_PREFIX + "did_report_24h_retention";
    public static String KEY_FIRST_OPEN_DATE = KEY_PREFIX + "first_open_date";
    public static String KEY_INSTALL_REFERRER_INFO = KEY_PREFIX + "install_referrer_info";
    public static String KEY_HAS_REPORT_INSTALL_INFO = KEY_PREFIX + "has_report_install_info";
    public static String KEY_POST_BACK_INSTALL_INFO = KEY_PREFIX + "post_back_install_info";
    public static String KEY_FIRST_OPEN_TS = KEY_PREFIX + "first_open_ts";

    public static String KEY_REPORT_INSTALL_INFO_SUCCESSFUL = KEY_PREFIX + "report_install_info_successful";


}
