/*
 * Keeps Android resource ids for full-screen ad views in static fields. Twelve ids start at
 * NOT_SET. Nine customised drawable and color ids arrive together through setAll. The plain
 * full-screen layout, the layout view and a button drawable each have their own setter. No setter
 * checks its value, and getters read the fields directly.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.ColorRes;

/**
 * Every id is NOT_SET (-1) until assigned, and getters return it unchanged. telsavioFullLayoutView,
 * btnDrawableRes and admobUnifiedFullView are set only by their own setters. The rest are set only
 * by setAll.
 */
public class FullAdResourceIds {
    /**
     * Shared by all twelve ids as the unassigned value.
     */
    public static final int NOT_SET = -1;//未设置
    //layoutView
    @LayoutRes
    private static int telsavioFullLayoutView = NOT_SET;
    /**
     * Content background for the customised full-screen ad; setAll takes it as its last argument.
     */
    @DrawableRes
    private static int fullContentBackDrawableRes = NOT_SET;
    /**
     * Separate from fullBtnDrawableRes: this one has its own setter, the other comes only from
     * setAll.
     */
    @DrawableRes
    private static int btnDrawableRes = NOT_SET;
    //全屏广告的id
    @LayoutRes
    private static int admobUnifiedFullView = NOT_SET;
    //定制全屏广告的资源id
    @DrawableRes
    private static int fullBackDrawableRes = NOT_SET;
    /**
     * Customised button background, written only by setAll.
     */
    @DrawableRes
    private static int fullBtnDrawableRes = NOT_SET;
    @ColorRes
    private static int fullBtnTextColorRes = NOT_SET;
    /**
     * The field name keeps the spelling "Adverstiser", and so do its getter and the setAll
     * parameter.
     */
    @ColorRes
    private static int fullAdverstiserTextColorRes = NOT_SET;
    @ColorRes
    private static int fullHeadLineTextColorRes = NOT_SET;
    @ColorRes
    private static int fullBodyTextColorRes = NOT_SET;
    @ColorRes
    private static int fullPriceTextColorRes = NOT_SET;
    @ColorRes
    private static int fullStoreTextColorRes = NOT_SET;

    //定制全屏 背景图片的ResId
    @DrawableRes
    public static int getFullBackDrawableRes() {
        // NOT_SET until setAll runs.
        return fullBackDrawableRes;
    }

    //定制全屏 contentback
    @DrawableRes
    public static int getFullContentBackDrawableRes() { return fullContentBackDrawableRes; }

    @ColorRes
    public static int getFullAdverstiserTextColorRes() {
        // Returns the customised advertiser text color set by setAll, or NOT_SET.
        return fullAdverstiserTextColorRes;
    }

    //按钮的背景图片
    @DrawableRes
    public static int getBtnDrawableRes() {
        // Returns the value from setBtnDrawableRes, never the customised fullBtnDrawableRes.
        return btnDrawableRes;
    }

    @LayoutRes
    public static int getAdmobUnifiedFullView() {
        // NOT_SET until setAdmobUnifiedFullView runs.
        return admobUnifiedFullView;
    }

    //定制全屏按钮的背景图片
    @DrawableRes
    public static int getFullBtnDrawableRes() {
        // Customised button drawable from setAll, distinct from getBtnDrawableRes.
        return fullBtnDrawableRes;
    }

    @ColorRes
    public static int getFullPriceTextColorRes() {
        return fullPriceTextColorRes;
    }

    @ColorRes
    public static int getFullBtnTextColorRes() {
        return fullBtnTextColorRes;
    }

    @ColorRes
    public static int getFullStoreTextColorRes() {
        return fullStoreTextColorRes;
    }

    public static int getTelsavioFullLayoutView() {
        return telsavioFullLayoutView;
    }

    @ColorRes
    public static int getFullBodyTextColorRes() {
        return fullBodyTextColorRes;
    }

    @ColorRes
    public static int getFullHeadLineTextColorRes() {
        return fullHeadLineTextColorRes;
    }

    //全屏广告
    public static void setAdmobUnifiedFullView(int admobUnifiedFullView)
    {
        // Stores the value as given; the parameter has no resource annotation.
        FullAdResourceIds.admobUnifiedFullView = admobUnifiedFullView;
    }

    public static void setBtnDrawableRes(@DrawableRes int btnDrawableRes) {
        FullAdResourceIds.btnDrawableRes = btnDrawableRes;
    }

    /**
     * Only writer of telsavioFullLayoutView.
     */
    public static void setTelsavioFullLayoutView(@LayoutRes int telsavioFullLayoutView) {
        FullAdResourceIds.telsavioFullLayoutView = telsavioFullLayoutView;
    }

    /**
     * Argument order differs from field order: the content background comes last, after the six
     * colors. Swapped ints still compile, so callers must keep this order.
     */
    public static void setAll( @DrawableRes int fullBackDrawableRes, @DrawableRes int fullBtnDrawableRes, @ColorRes int fullBtnTextColorRes,
                               @ColorRes int fullAdverstiserTextColorRes, @ColorRes int fullHeadLineTextColorRes, @ColorRes int fullBodyTextColorRes,
                               @ColorRes int fullPriceTextColorRes, @ColorRes int fullStoreTextColorRes, @DrawableRes int fullContentBackDrawableRes) {
        // Every one of the nine fields is overwritten, including with NOT_SET if that is passed.
        FullAdResourceIds.fullBackDrawableRes = fullBackDrawableRes;
        FullAdResourceIds.fullBtnDrawableRes = fullBtnDrawableRes;
        FullAdResourceIds.fullBtnTextColorRes = fullBtnTextColorRes;
        FullAdResourceIds.fullAdverstiserTextColorRes = fullAdverstiserTextColorRes;
        FullAdResourceIds.fullHeadLineTextColorRes = fullHeadLineTextColorRes;
        FullAdResourceIds.fullBodyTextColorRes = fullBodyTextColorRes;
        FullAdResourceIds.fullPriceTextColorRes = fullPriceTextColorRes;
        FullAdResourceIds.fullStoreTextColorRes = fullStoreTextColorRes;
        FullAdResourceIds.fullContentBackDrawableRes = fullContentBackDrawableRes;
    }

}
