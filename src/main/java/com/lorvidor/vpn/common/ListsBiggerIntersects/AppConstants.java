/*
 * Holds shared preference keys and time and limit constants, with durations in both milliseconds
 * and seconds, so the unit suffix of each name matters when mixing them.
 */
package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * 应用通用常量定义
 */
public class AppConstants {

    public static final String KEY_SHOW_WELCOME_ACTIVITY = "sp_key_common_show_welcome_activity";
    public static final String KEY_LAST_SELECT_SERVER_GROUP = "sp_key_app_last_select_server_group";
    public static final String KEY_DEFAULT_SERVER_GROUP = "sp_key_app_default_server_group";
    public static final String KEY_CURRENT_SERVER = "current_server";
    public static final String KEY_CURRENT_SERVER_BUNDLE = "current_server_bundle";
    /**
     * "sp_key_app_vip_time" differs from VipSpKeys.KEY_VIP_TIME ("sp_key_vip_vip_time"), so the
     * two name separate entries.
     */
    public static final String KEY_VIP_TIME = "sp_key_app_vip_time";
    public static final String KEY_LOCAL_TIMESTAMP = "sp_key_app_local_timestamp";
    /**
     * Unlike its neighbours it is not final, so its key can be changed at runtime.
     */
    public static String KEY_LAST_REQUEST_VIP_TS = "sp_key_common_last_request_vip_ts";
    public static final String KEY_SHOW_USER_GUIDE = "sp_key_common_show_user_guide";
    public static final String KEY_LAST_REFRESH_SERVER_TIME = "sp_key_app_last_refresh_server_time";

    public static final String KEY_CONNECTED_REST_TIME = "sp_key_app_connected_rest_time";

    public static final String KEY_WHITE_LIST_USER = "sp_key_app_white_list_user";

    public static final String KEY_NEXT_NORMAL_TIME_REWARD_TS = "sp_key_app_next_normal_time_reward_ts";


    // 时间相关常量（毫秒）
    public static final long ONE_SECOND_MS = 1000L;
    public static final long FIVE_SECONDS_MS = 5000L;
    public static final long ONE_MINUTE_MS = 60_000L;
    /**
     * 2 × 60 × 60,000 = 7,200,000 ms.
     */
    public static final long TWO_HOURS_MS = 2 * 60 * 60_000L;
    public static final long REQUEST_TIMEOUT_MS = 10_000L;
    
    // 时间相关常量（秒）
    public static final int THIRTY_SECONDS = 30;
    public static final int NINETY_SECONDS = 90;
    public static final int TWO_MINUTES_SECONDS = 120;
    public static final int HALF_HOUR_SECONDS = 30 * 60;
    public static final int TWO_HOURS_SECONDS = 2 * 60 * 60;
    /**
     * 90 × 60 = 5,400 s, the seconds counterpart of AppInitHelper.NINETY_MINUTES_MS.
     */
    public static final int NINETY_MINUTES_SECONDS = 90 * 60;
    
    // 通用限制
    public static final int RETRY_COUNT = 10;
    public static final int DEFAULT_LIMIT = 10;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms; the trailing L keeps the product long.
     */
    public static final long ONE_DAY_MS = 24*60*60*1000L;
    /**
     * 7,200, a count of seconds despite the long type, equal to TWO_HOURS_SECONDS, not
     * TWO_HOURS_MS.
     */
    public static final long TWO_HOURS_SECONDS_LONG = 2 * 60 * 60;
}
