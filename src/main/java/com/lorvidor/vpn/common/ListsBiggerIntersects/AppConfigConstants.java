/*
 * Holds app-wide values: version name and code, package name, channel tag, two runs of integer
 * codes (99–107 and 1–6), a file key and VIP placement tags. VERSION_NAME, PACKAGE_NAME,
 * CODE_65136 and GP_CHANNEL are not final, so they can be reassigned at runtime.
 */
package com.lorvidor.vpn.common.ListsBiggerIntersects;

/**
 * 应用配置相关常量
 */
public class AppConfigConstants {
    
    public static final String FIXED_STRING = "KFMX/biKPLAvAh1AgkzlMw==";
    
    // 应用版本信息
    public static String VERSION_NAME = "6.5.136";
    public static String PACKAGE_NAME = "com.vpnbottle.melon.free.unblock.fast.vpi";
    /**
     * Its digits equal VERSION_NAME with the dots removed, 6.5.136 → 65136, but nothing links the
     * two, so changing one leaves the other as is.
     */
    public static int CODE_65136 = 65136;
    
    // 渠道
    public static String GP_CHANNEL = "gp";
    
    /**
     * Each constant's value equals the number in its name.
     */
    public static final int CODE_99 = 99;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;

    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;


    public static final String FILE_KEY_INSTALL_INFO = "file_key_install_info";

    // vip分布
    public static final String VIP_REGION_PAGE = "vip_region_page";

    /**
     * The VIP tags are plain strings; a typo here produces a different tag rather than an error.
     */
    public static final String VIP_DRAWER = "vip_drawer";

    public static final String VIP_CONNECT_REMIND_DIALOG = "vip_connect_remind_dialog";

    public static final String VIP_CONNECT_GUIDE_VIEW = "vip_connect_guide_view";

    public static final String VIP_HOME_TOP = "vip_home_top";

    public static final String VIP_HOME_BOTTOM_BTN = "vip_home_bottom_btn";

    public static final String VIP_GUIDE_BUY_DIALOG = "vip_guide_buy_dialog";



}
