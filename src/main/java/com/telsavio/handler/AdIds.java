/*
 * Integer ID constants for pages and slots, kept as public static final fields.
 */
package com.telsavio.handler;

/**
 * Page IDs count up from 110000 by page number minus one: page 7 is 110000 + 6 = 110006.
 */
public class AdIds {
    //page 1
    public static final int PAGE_ONE = 110000;
    //page 2
    public static final int PAGE_TWO = 110001;
    //page 7
    public static final int PAGE_SEVEN = 110006;

    //splash广告位
    public static final int SPLASH_AD = 900000;
    //自定义插屏广告
    public static final int CUSTOM_ID  = 300006;
    //插屏广告位
    public static final int INTERSTITIAL_AD = 900001;
    //原生广告位
    public static final int NATIVE_AD = 900002;
    //banner广告位
    public static final int BANNER_AD = 900003;
    //激励广告位
    public static final int REWARD_AD = 900005;

}
