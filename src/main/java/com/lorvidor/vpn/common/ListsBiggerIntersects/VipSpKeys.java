/*
 * Holds VIP preference key names, each KEY_PREFIX plus a suffix, for status flags,
 * subscription-list caching and purchase-order caching.
 */
package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * VIP相关SharedPreferences键常量
 */
public class VipSpKeys {

    public static final String KEY_PREFIX = "sp_key_vip_";

    // VIP基本信息
    public static String KEY_IS_SERVER_VIP = KEY_PREFIX + "is_server_vip";
    public static String KEY_HAS_GET_VIP = KEY_PREFIX + "has_get_vip";
    public static final String KEY_VIP_TIME = KEY_PREFIX + "vip_time";
    public static final String KEY_LOCAL_TIMESTAMP = KEY_PREFIX + "local_timestamp";
    public static String KEY_IS_SUBSCRIBE_VIP = KEY_PREFIX + "is_subscribe_vip";
    public static String KEY_IS_TRAIL_VIP = KEY_PREFIX + "is_trail_vip";
    public static String KEY_SUBSCRIBE_VIP_INFO = KEY_PREFIX + "subscribe_vip_info";

    // 订阅列表缓存
    public static final String KEY_SUB_LIST_CONFIG = KEY_PREFIX + "sub_list_config";
    public static final String KEY_SUB_LIST_UPDATE_TIME = KEY_PREFIX + "sub_list_update_time";
    /**
     * 6 × 60 × 60 × 1000 = 21,600,000 ms; starting with 6L makes the whole product long.
     */
    public static final long CACHE_DURATION_MS = 6L * 60 * 60 * 1000; // 6小时缓存

    // 购买订单缓存
    public static final String KEY_PURCHASE_ORDER_CACHE = KEY_PREFIX + "purchase_order_cache";
    public static final String KEY_PURCHASE_ORDER_CACHE_LAST_TIME = KEY_PREFIX + "purchase_order_cache_last_time";

}
