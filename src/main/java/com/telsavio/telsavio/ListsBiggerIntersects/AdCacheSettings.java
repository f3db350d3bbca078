/*
 * Shared ad-cache settings: a one-hour cache lifetime in milliseconds, a 2000 ms timeout, a config
 * cache key built from ListsBiggerIntersects_2.LastPanningGateways, and a mutable static
 * extra-info string.
 */
package com.telsavio.telsavio.ListsBiggerIntersects;

import com.telsavio.telsavio.ColsSoccerChromatic.ListsBiggerIntersects_2;

/**
 * AdCacheSettings
 * <p>描述：广告缓存设置类，用于定义广告缓存相关参数</p>
 */
public class AdCacheSettings {

    /**
     * 广告缓存最大有效时长（毫秒）
     */
    public static final long CACHE_DURATION_MS = 1000 * 60 * 60 * 1L; // 1小时

    /**
     * 超时时间（毫秒）
     */
    public static final int TIMEOUT_MS = 2000;
    /**
     * 配置信息缓存的key
     */
    public static final String INFO_KEY = ListsBiggerIntersects_2.LastPanningGateways + "_info_decoded_str";
    public static String extraInfo = "";
}
