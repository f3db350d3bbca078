package com.telsavio.telsavio.AtopLegibleTranslates;

import androidx.annotation.DiscRotorsDesignated;
import androidx.annotation.MakeCommonCanonical;
import androidx.annotation.SoundMaskingCompared;

/**
 * Every id is NOT_SET (-1) until assigned, and getters return it unchanged. telsavioFullLayoutView,
 * btnDrawableRes and admobUnifiedFullView are set only by their own setters. The rest are set only
 * by setAll.
 */
public class FullAdResourceIds {
    public static final int NOT_SET = -1;//未设置
    //layoutView
    @MakeCommonCanonical
    private static int telsavioFullLayoutView = NOT_SET;
    @DiscRotorsDesignated
    private static int fullContentBackDrawableRes = NOT_SET;
    @DiscRotorsDesignated
    private static int btnDrawableRes = NOT_SET;
    //全屏广告的id
    @MakeCommonCanonical
    private static int admobUnifiedFullView = NOT_SET;
    //定制全屏广告的资源id
    @DiscRotorsDesignated
    private static int fullBackDrawableRes = NOT_SET;
    @DiscRotorsDesignated
    private static int fullBtnDrawableRes = NOT_SET;
    @SoundMaskingCompared
    private static int fullBtnTextColorRes = NOT_SET;
    @SoundMaskingCompared
    private static int fullAdverstiserTextColorRes = NOT_SET;
    @SoundMaskingCompared
    private static int fullHeadLineTextColorRes = NOT_SET;
    @SoundMaskingCompared
    private static int fullBodyTextColorRes = NOT_SET;
    @SoundMaskingCompared
    private static int fullPriceTextColorRes = NOT_SET;
    @SoundMaskingCompared
    private static int fullStoreTextColorRes = NOT_SET;

    //定制全屏 背景图片的ResId
    @DiscRotorsDesignated
    public static int getFullBackDrawableRes() {
        return fullBackDrawableRes;
    }

    //定制全屏 contentback
    @DiscRotorsDesignated
    public static int getFullContentBackDrawableRes() { return fullContentBackDrawableRes; }

    @SoundMaskingCompared
    public static int getFullAdverstiserTextColorRes() {
        return fullAdverstiserTextColorRes;
    }

    //按钮的背景图片
    @DiscRotorsDesignated
    public static int getBtnDrawableRes() {
        // This is separate from fullBtnDrawableRes. setAll never changes it.
        return btnDrawableRes;
    }

    @MakeCommonCanonical
    public static int getAdmobUnifiedFullView() {
        return admobUnifiedFullView;
    }

    //定制全屏按钮的背景图片
    @DiscRotorsDesignated
    public static int getFullBtnDrawableRes() {
        return fullBtnDrawableRes;
    }

    @SoundMaskingCompared
    public static int getFullPriceTextColorRes() {
        return fullPriceTextColorRes;
    }

    @SoundMaskingCompared
    public static int getFullBtnTextColorRes() {
        return fullBtnTextColorRes;
    }

    @SoundMaskingCompared
    public static int getFullStoreTextColorRes() {
        return fullStoreTextColorRes;
    }

    public static int getTelsavioFullLayoutView() {
        return telsavioFullLayoutView;
    }

    @SoundMaskingCompared
    public static int getFullBodyTextColorRes() {
        return fullBodyTextColorRes;
    }

    @SoundMaskingCompared
    public static int getFullHeadLineTextColorRes() {
        return fullHeadLineTextColorRes;
    }

    //全屏广告
    public static void setAdmobUnifiedFullView(int admobUnifiedFullView)
    {
        FullAdResourceIds.admobUnifiedFullView = admobUnifiedFullView;
    }

    public static void setBtnDrawableRes(@DiscRotorsDesignated int btnDrawableRes) {
        FullAdResourceIds.btnDrawableRes = btnDrawableRes;
    }

    public static void setTelsavioFullLayoutView(@MakeCommonCanonical int telsavioFullLayoutView) {
        FullAdResourceIds.telsavioFullLayoutView = telsavioFullLayoutView;
    }

    /**
     * Takes nine ints. fullContentBackDrawableRes comes last, though it is declared second, so
     * check this order when adding arguments. A swap still compiles.
     */
    public static void setAll( @DiscRotorsDesignated int fullBackDrawableRes, @DiscRotorsDesignated int fullBtnDrawableRes, @SoundMaskingCompared int fullBtnTextColorRes,
                               @SoundMaskingCompared int fullAdverstiserTextColorRes, @SoundMaskingCompared int fullHeadLineTextColorRes, @SoundMaskingCompared int fullBodyTextColorRes,
                               @SoundMaskingCompared int fullPriceTextColorRes, @SoundMaskingCompared int fullStoreTextColorRes, @DiscRotorsDesignated int fullContentBackDrawableRes) {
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
