/*
 * Keeps resource ids for a splash screen in static fields: logo, app name, app name color, skip
 * button, bottom background and bottom button text color. Each starts at NOT_SET, and only setAll
 * writes them, all six at once. The getters return each value unchanged.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.ColorRes;

public class SplashResourceIds {
    /**
     * Unassigned marker for all six ids.
     */
    public static final int NOT_SET = -1;//未设置
    //开屏页的AppLogoResId
    private static int appLogoRes = NOT_SET;
    //开屏页 广告的AppNameResId
    @StringRes
    private static int appNameRes = NOT_SET;

    /******  开屏上的跳过广告按钮  *******/
    @DrawableRes
    private static int splashSkipBtnRes = NOT_SET;

    /****** 广告上的AppName的文字颜色 *******/
    @ColorRes
    private static int appNameTextColorRes = NOT_SET;

    /*****  开屏底部的背景图片  *******/
    @DrawableRes
    private static int splashBottomBackRes = NOT_SET;

    //开屏底部按钮的字体颜色
    @ColorRes
    private static int splashBottomBtnTextColorRes = NOT_SET;

    /**
     * The order is logo, name, name color, bottom background, skip button, bottom button text
     * color. The skip button comes after the background, unlike the field order, and swapped ints
     * still compile.
     */
    public static void setAll(int appLogoRes,
               @StringRes int appNameRes, @ColorRes int appNameTextcolorRes,
                @DrawableRes int adBottomBackRes, @DrawableRes int splashSkipBtnRes,@ColorRes int splashBottomBtnTextcolorRes) {
        SplashResourceIds.appLogoRes = appLogoRes;
        SplashResourceIds.appNameRes = appNameRes;
        SplashResourceIds.appNameTextColorRes = appNameTextcolorRes;
        // adBottomBackRes is stored as splashBottomBackRes.
        SplashResourceIds.splashBottomBackRes = adBottomBackRes;
        SplashResourceIds.splashSkipBtnRes = splashSkipBtnRes;
        SplashResourceIds.splashBottomBtnTextColorRes = splashBottomBtnTextcolorRes;
    }

    /**
     * Has no resource annotation, matching the unannotated field.
     */
    public static int getAppLogoRes() {
        return appLogoRes;
    }

    public static int getSplashSkipBtnRes() {
        return splashSkipBtnRes;
    }

    @DrawableRes
    public static int getSplashBottomBackRes() {
        return splashBottomBackRes;
    }


    @ColorRes
    public static int getAppNameTextColorRes() {
        return appNameTextColorRes;
    }


    @StringRes
    public static int getAppNameRes() {
        return appNameRes;
    }

    /**
     * Bottom button text color, or NOT_SET if setAll never ran.
     */
    public static int getSplashBottomBtnTextColorRes() {
        return splashBottomBtnTextColorRes;
    }
}
