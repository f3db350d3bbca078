package com.telsavio.telsavio.ListsBiggerIntersects;

/**
 * 广告事件常量配置类
 * 描述：用于管理统计广告打点事件及自定义广告分析事件
 *
 * 主要功能：
 * 1. 定义广告打点事件的标识和参数
 * 2. 管理广告相关的枚举值和常量
 */
public class AdEventConstants {
    /**
     * 广告打点事件
     *
     * @KEY ACTION_IMPRESSION - 广告展示事件
     * @KEY ACTION_REQUEST - 广告请求事件
     */
    public static final String ACTION_IMPRESSION = "ud_ad_action_impression";
    /**
     * Both action names share the prefix "ud_ad_action_". The string is what gets logged, so
     * editing a value renames the event itself, not just the constant.
     */
    public static final String ACTION_REQUEST = "ud_ad_action_request";

    /**
     * 媒介商枚举值
     */
    public static class MediationProviders {
        /**
         * TELSAVIO and IRONSOURCE hold the same strings as in AdPlatforms. A logged "telsavio" or
         * "ironsource" looks the same whichever class it came from.
         */
        public static final String TELSAVIO = "telsavio";
        public static final String MOPUB = "mopub";
        public static final String IRONSOURCE = "ironsource";
    }

    /**
     * 广告平台枚举值
     *
     * @KEY TELSAVIO - 内部广告平台
     * @KEY ADX - AdX 广告平台
     * @KEY IRONSOURCE - ironSource 广告平台
     * @KEY FACEBOOK - Facebook 广告平台
     * @KEY ADMOB - AdMob 广告平台
     * @KEY PANGLE - Pangle 广告平台
     */
    public static class AdPlatforms {
        /**
         * Platform and provider are separate fields. PangleRewardedLoader sends
         * MediationProviders.TELSAVIO together with PANGLE from this class.
         */
        public static final String TELSAVIO = "telsavio";
        public static final String ADX = "adx";
        public static final String IRONSOURCE = "ironsource";

        public static final String FACEBOOK = "facebook";
        public static final String ADMOB = "admob";
        public static final String PANGLE = "pangle";
    }

    /**
     * 广告形式枚举值
     *
     * @KEY NATIVE_ADVANCED - 原生高级广告
     * @KEY NATIVE_EXPRESS - 原生普通广告
     * @KEY INTERSTITIAL - 插屏广告
     * @KEY REWARDED_INTERSTITIAL - 插屏激励广告
     * @KEY APP_OPEN - 开屏广告
     * @KEY BANNER - 横幅广告
     * @KEY REWARDED - 激励视频广告
     * @KEY INTERNAL_AD - 内部广告
     */
    public static class AdFormats {
        public static final String NATIVE_ADVANCED = "native_advanced";
        public static final String NATIVE_EXPRESS ="native_express";
        public static final String INTERSTITIAL = "interstitial";
        public static final String REWARDED_INTERSTITIAL ="rewarded_interstitial";

        public static final String APP_OPEN = "app_open";
        public static final String BANNER = "banner";
        /**
         * REWARDED is the format PangleRewardedLoader reports in its load log.
         */
        public static final String REWARDED = "rewarded";
        public static final String INTERNAL_AD = "internal_ad";
    }

    /**
     * 广告事件码
     */
    public static class AdEventCodes {
        /**
         * Each code's value equals the number in its name, for example CODE_11 is 11.
         * PangleRewardedLoader passes the literal 11, not this constant, so changing a value here
         * does not change what it logs.
         */
        public static final int CODE_10 = 10;
        public static final int CODE_11 = 11;
        public static final int CODE_12 = 12;

        /**
         * The codes are not contiguous. 13 to 24 and 36 to 40, among others, are absent, so do not
         * treat them as a range.
         */
        public static final int CODE_25 = 25;
        public static final int CODE_26 = 26;
        public static final int CODE_27 = 27;
        public static final int CODE_28 = 28;
        public static final int CODE_29 = 29;
        public static final int CODE_30 = 30;
        public static final int CODE_31 = 31;
        public static final int CODE_32 = 32;
        public static final int CODE_33 = 33;
        public static final int CODE_34 = 34;
        public static final int CODE_35 = 35;
        public static final int CODE_41 = 41;
        public static final int CODE_51 = 51;
        public static final int CODE_60 = 60;
        public static final int CODE_61 = 61;
        public static final int CODE_62 = 62;

    }

    /**
     * 广告点击区域标识
     */
    public static class AdClickZone {
        /**
         * KEY_CLICK_ZONE is a key name. ZONE_0 to ZONE_2 are the int values defined alongside it.
         */
        public static final String KEY_CLICK_ZONE = "key_ad_click_zone" ;
        public static final int ZONE_0 = 0 ;
        public static final int ZONE_1 = 1 ;
        public static final int ZONE_2 = 2 ;
    }

    /**
     * 广告开屏参数字段
     * 用于分析平台上报的字段参数定义
     *
     * 基础标识：
     * @KEY KEY_PLATFORM_TYPE - 平台类型
     * @KEY KEY_PLATFORM_ID - 平台ID
     * @KEY EVENT_AD_SPLASH_UNIT - 广告单元
     *
     * 时间相关：
     * @KEY KEY_AD_SKIP_TIME - 跳过时间
     *
     * 行为相关：
     * @KEY KEY_AD_ACTION - 广告行为
     * @KEY KEY_AD_REWARD - 广告回调结果
     */
    public static class AdActionParams {
        // 基础标识
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        /**
         * These key strings are identical to the ones in AdParamKeys, so a value put under either
         * class's constant lands under the same key.
         */
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";

        // 时间相关
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";

        // 行为相关
        public static final String KEY_AD_ACTION = "key_ad_action";
        /**
         * KEY_AD_SKIP_TIME and KEY_AD_REWARD also match AdParamKeys. Only EVENT_AD_SPLASH_UNIT is
         * specific to this class.
         */
        public static final String KEY_AD_REWARD = "key_ad_reward";

        // 广告行为值
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
    }

    /**
     * 广告参数字段定义
     * 用于分析平台上报的字段参数定义
     *
     * 基础标识：
     * @KEY KEY_PLATFORM_TYPE - 平台类型
     * @KEY KEY_PLATFORM_ID - 平台ID
     * @KEY KEY_AD_ID - 广告ID
     * @KEY EVENT_AD_TELSAVIO_UNIT - 广告单元
     *
     * 时间相关：
     * @KEY KEY_AD_SHOW_TIME - 展示时间
     * @KEY KEY_AD_SKIP_TIME - 跳过时间
     *
     * 行为相关：
     * @KEY KEY_AD_ACTION - 广告行为
     * @KEY KEY_AD_REWARD - 广告回调结果
     */
    public static class AdParamKeys {
        // 基础标识
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_AD_ID = "key_ad_id";
        public static final String EVENT_AD_TELSAVIO_UNIT = "event_ad_telsavio_unit";

        // 时间相关
        public static final String KEY_AD_SHOW_TIME = "key_ad_show_time";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";

        // 行为相关
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final String KEY_AD_REWARD = "key_ad_reward";


        // 广告行为值
        public static final int VALUE_1 = 1;
        /**
         * Action values here run 1 to 7, while AdActionParams stops at 5. The shared numbers 1 to
         * 5 are the same ints in both classes.
         */
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 7;
    }

    /**
     * 广告埋点参数Key定义
     * 用于定义广告相关日志记录的键名
     *
     * 基础参数：
     * @KEY UD_ERROR_MSG - 错误消息
     * @KEY PRECISION - 精度
     * @KEY VALUE - 值
     * @KEY CURRENCY - 货币
     * @KEY AD_SOURCE - 广告来源
     * @KEY CNL - 渠道
     * @KEY UD_ERROR_CODE - 错误码
     * @KEY AD_ACTION - 广告行为
     *
     * 广告相关：
     * @KEY AD_ADAPTER - 广告适配器
     * @KEY AD_UNIT_NAME - 广告位名称
     * @KEY AD_PLATFORM - 广告平台
     * @KEY AD_UNIT_ID - 广告单元ID
     * @KEY AD_FORMAT - 广告形式
     * @KEY AD_CACHE_TIME - 缓存时间
     * @KEY AD_CACHE_ID - 缓存ID
     * @KEY AD_ERROR_CODE - 错误码
     * @KEY AD_ERROR_MSG - 错误消息
     * @KEY AD_SHOW_TIME - 展示时间
     * @KEY AD_SCENES - 广告场景
     * @KEY AD_ID - 广告ID
     *
     * 错误信息：
     * @KEY UD_AD_ERROR - 广告错误
     *
     * UTM 参数：
     * @KEY UTM_SOURCE - 来源
     * @KEY UTM_MEDIUM - 媒介
     * @KEY UTM_CAMPAIGN - 活动
     * @KEY UTM_CONTENT - 内容
     * @KEY UTM_CREATIVE - 创意ID
     * @KEY UTM_COUNTRY - 国家/地区
     */
    public static class AdLogParams {
        // 基础参数
        public static final String PRECISION = "precision";
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
        public static final String AD_SOURCE = "ad_source";
        public static final String CNL = "cnl";
        /**
         * UD_ERROR_CODE and UD_ERROR_MSG are different strings from AD_ERROR_CODE and AD_ERROR_MSG
         * below, so each pair logs under its own key.
         */
        public static final String UD_ERROR_CODE = "ud_error_code";
        public static final String UD_ERROR_MSG = "ud_error_msg";
        public static final String AD_ACTION = "ad_action";

        // 广告平台相关
        public static final String AD_ADAPTER = "ad_adapter";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_UNIT_ID = "ad_unit_id";
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_CACHE_TIME = "ad_cache_time";
        public static final String AD_CACHE_ID = "ad_cache_id";
        public static final String AD_ERROR_CODE = "ad_error_code";
        public static final String AD_ERROR_MSG = "ad_error_msg";
        public static final String AD_SHOW_TIME = "ad_show_time";
        public static final String AD_SCENES = "ad_scenes";
        public static final String AD_ID = "ad_id";

        // 错误信息
        public static final String UD_AD_ERROR = "ud_ad_error";

        // UTM 参数
        public static final String UTM_SOURCE = "utm_source";
        /**
         * These keys follow the utm_ naming used for campaign parameters. Unlike the other keys,
         * they carry no ad_ or ud_ prefix.
         */
        public static final String UTM_MEDIUM = "utm_medium";
        public static final String UTM_CAMPAIGN = "utm_campaign";
        public static final String UTM_CONTENT = "utm_content";
        public static final String UTM_CREATIVE = "utm_creative";
        public static final String UTM_COUNTRY = "utm_country";
    }


}
