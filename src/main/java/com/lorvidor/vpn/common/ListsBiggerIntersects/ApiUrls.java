package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * API接口地址常量
 */
public class ApiUrls {
    
    // 基础URL
    public static String BASE_URL = "https://api.vpn-backend.example/v1";
    
    // 图片URL
    public static String BANNER_IMAGE_URL = "https://gss3.bdstatic.com/7Po3dSag_xI4khGkpoWK1HF6hhy/baike/w%3D268%3Bg%3D0/sign=56526c5bdca20cf44690f9d94e322c0b/79f0f736afc3793105856df5e7c4b74542a91178.jpg";
    
    // 认证请求头
    public static String YOLO_AUTH_HEADER = "X-Yolo-Auth";
    /**
     * These are only header names; no values are held here.
     */
    public static String AUTHORIZATION_HEADER = "Authorization";
    
    // 访客登录接口
    public static String LOGIN_VISITOR_URL = BASE_URL + "/login/visitor";
    
    // 配置相关接口
    public static String CONFIG_SSV3_URL = BASE_URL + "/cfg/ssv3";
    /**
     * Each endpoint is joined to BASE_URL once, when the class initialises. Reassigning BASE_URL
     * afterwards leaves these fields unchanged; only setBaseUrl recomputes them.
     */
    public static String CONFIG_VIP_URL = BASE_URL + "/cfg/vip";
    public static String CONFIG_AD_URL = BASE_URL + "/cfg/ad";
    public static String CONFIG_TELSAVIO_URL = BASE_URL + "/cfg/telsavio";
    
    // 反馈接口
    public static String FEEDBACK_URL = BASE_URL + "/feedback";

    // VIP相关接口
    public static String VIP_STATUS_URL = BASE_URL + "/vip/status";
    public static String VIP_SUBSCRIPTION_LIST_URL = BASE_URL + "/vip/subscription_list";
    public static String VIP_REWARD_VIDEO_URL = BASE_URL + "/vip/rewardvideo";
    public static String WANT_URL = BASE_URL + "/want";
    /**
     * This is a full URL on a different host, so BASE_URL has no effect on it.
     */
    public static String ADD_BLOCK_WHITE_UID_URL = "https://color.vpn-backend.example/goddo/add_block_white_uid";

    public static String BLOCK_WHITE_LIST_URL = BASE_URL + "/goddo/block_white_list";

    public static String USAGE_USER_URL = BASE_URL + "/usage/user";

    public static String CONNECT_USER_URL = BASE_URL + "/connect/user";

    public static String INSTALL_CALL_URL = BASE_URL + "/install_call";

    public static String VIP_GP_SUBS_URL = BASE_URL + "/vip/gp_subs";

    /**
     * The base URL setting: the system property "vpn.base_url", when set, replaces BASE_URL and
     * every endpoint joined to it when the class initialises.
     */
    public static final String BASE_URL_PROPERTY = "vpn.base_url";

    static {
        String configured = System.getProperty(BASE_URL_PROPERTY);
        if (configured != null && !configured.isEmpty()) {
            setBaseUrl(configured);
        }
    }

    /**
     * Points every endpoint joined to BASE_URL, and the base library's HTTP client, at a new base
     * URL.
     */
    public static void setBaseUrl(String baseUrl) {
        com.bribeza.base.app.BaseConfig config = com.bribeza.base.app.BaseConfig.SdItalianRemoving;
        config.StoreCarrierContinued(config.getAppKey(), config.getAppSecret(), config.getKeyRes(), baseUrl,
                config.getChannel(), config.getSecret(), config.getExtra(), config.getMode());
        BASE_URL = baseUrl;
        LOGIN_VISITOR_URL = BASE_URL + "/login/visitor";
        CONFIG_SSV3_URL = BASE_URL + "/cfg/ssv3";
        CONFIG_VIP_URL = BASE_URL + "/cfg/vip";
        CONFIG_AD_URL = BASE_URL + "/cfg/ad";
        CONFIG_TELSAVIO_URL = BASE_URL + "/cfg/telsavio";
        FEEDBACK_URL = BASE_URL + "/feedback";
        VIP_STATUS_URL = BASE_URL + "/vip/status";
        VIP_SUBSCRIPTION_LIST_URL = BASE_URL + "/vip/subscription_list";
        VIP_REWARD_VIDEO_URL = BASE_URL + "/vip/rewardvideo";
        WANT_URL = BASE_URL + "/want";
        BLOCK_WHITE_LIST_URL = BASE_URL + "/goddo/block_white_list";
        USAGE_USER_URL = BASE_URL + "/usage/user";
        CONNECT_USER_URL = BASE_URL + "/connect/user";
        INSTALL_CALL_URL = BASE_URL + "/install_call";
        VIP_GP_SUBS_URL = BASE_URL + "/vip/gp_subs";
    }
}
