/*
 * Keeps Android resource ids for native ad views in static fields: five drawable and color groups
 * and five layout ids. Every field starts at NOT_SET and keeps whatever was last assigned. Each
 * field has its own getter and setter. setAll overwrites the eight drawable and color ids in one
 * call and leaves the five layout ids untouched. No setter checks its argument, so passing NOT_SET
 * returns a field to the unassigned state.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.ColorRes;

public class AdResourceIds {
    /**
     * Marks an id that was never assigned; getters hand it back unchanged, so readers compare
     * against it before using an id.
     */
    public static final int NOT_SET = -1;//未设置
	
    // 广告资源的id
    //背景图片
    @DrawableRes
    private static int nativeBackDrawableRes = NOT_SET;
    //按钮的背景图片
    @DrawableRes
    private static int nativeBtnDrawableRes = NOT_SET;
    //按钮的文字颜色
    @ColorRes
    private static int nativeBtnTextColorRes = NOT_SET;
    //广告来源advertiser的颜色
    @ColorRes
    private static int nativeAdvertiserTextColorRes = NOT_SET;
    // headline文字颜色
    @ColorRes
    private static int nativeHeadlineTextColorRes = NOT_SET;
    // body文字颜色
    @ColorRes
    private static int nativeBodyTextColorRes = NOT_SET;
    // price文字颜色
    @ColorRes
    private static int nativePriceTextColorRes = NOT_SET;
    // store文字颜色
    @ColorRes
    private static int nativeStoreTextColorRes = NOT_SET;

	// 广告 layout.id
    @LayoutRes
    private static int admobUnifiedNativeView = NOT_SET;
    /**
     * Second native layout, separate from admobUnifiedNativeView; only
     * setAdmobUnifiedNativeViewSecond writes it.
     */
    @LayoutRes
    private static int admobUnifiedNativeViewSecond = NOT_SET;
    /**
     * Full-screen layout ids; none is touched by setAll.
     */
    @LayoutRes
    private static int admobAppFullView = NOT_SET;
    @LayoutRes
    private static int admobWebFullViewVertical = NOT_SET;
    @LayoutRes
    private static int admobAppFullViewVertical = NOT_SET;

    /**
     * Returns the last value from setNativeAdvertiserTextColorRes or setAll, or NOT_SET if neither
     * ran.
     */
    @ColorRes
    public static int getNativeAdvertiserTextColorRes() {
        return nativeAdvertiserTextColorRes;
    }

    @ColorRes
    public static int getNativeBtnTextColorRes() {
        return nativeBtnTextColorRes;
    }

    /**
     * The background drawable is written both by its own setter and by setAll, so the later call
     * wins.
     */
    @DrawableRes
    public static int getNativeBackDrawableRes() {
        return nativeBackDrawableRes;
    }

    @ColorRes
    public static int getNativeHeadlineTextColorRes() {
        return nativeHeadlineTextColorRes;
    }

    @ColorRes
    public static int getNativeStoreTextColorRes() {
        return nativeStoreTextColorRes;
    }

    @ColorRes
    public static int getNativeBodyTextColorRes() {
        return nativeBodyTextColorRes;
    }

    @ColorRes
    public static int getNativePriceTextColorRes() {
        return nativePriceTextColorRes;
    }

    /**
     * Carries no resource annotation, unlike the native getters, so lint does not check how the
     * result is used.
     */
    public static int getAdmobAppFullView() {
        return admobAppFullView;
    }

    /**
     * Setters store any int as given, with no range or NOT_SET check.
     */
    public static void setAdmobWebFullViewVertical(int admobWebFullViewVertical) {
        AdResourceIds.admobWebFullViewVertical = admobWebFullViewVertical;
    }

    public static void setNativeBtnDrawableRes(int nativeBtnDrawableRes) {
        AdResourceIds.nativeBtnDrawableRes = nativeBtnDrawableRes;
    }

    public static void setAdmobUnifiedNativeView(int admobUnifiedNativeView){
        AdResourceIds.admobUnifiedNativeView = admobUnifiedNativeView;
    }

    /**
     * Although the parameter is named admobUnifiedNativeView, this writes only
     * admobUnifiedNativeViewSecond.
     */
    public static void setAdmobUnifiedNativeViewSecond(int admobUnifiedNativeView){
        AdResourceIds.admobUnifiedNativeViewSecond = admobUnifiedNativeView;
    }

    public static void setNativeAdvertiserTextColorRes(int nativeAdvertiserTextColorRes) {
        AdResourceIds.nativeAdvertiserTextColorRes = nativeAdvertiserTextColorRes;
    }

    public static void setNativeBackDrawableRes(int nativeBackDrawableRes) {
        AdResourceIds.nativeBackDrawableRes = nativeBackDrawableRes;
    }

    /**
     * Parameter spelling differs from the field, but the value goes to nativeHeadlineTextColorRes.
     */
    public static void setNativeHeadlineTextColorRes(int nativeHeadLineTextColorRes) {
        AdResourceIds.nativeHeadlineTextColorRes = nativeHeadLineTextColorRes;
    }

    public static void setNativeStoreTextColorRes(int nativeStoreTextColorRes) {
        AdResourceIds.nativeStoreTextColorRes = nativeStoreTextColorRes;
    }

    public static void setNativeBodyTextColorRes(int nativeBodyTextColorRes) {
        AdResourceIds.nativeBodyTextColorRes = nativeBodyTextColorRes;
    }

    public static void setNativePriceTextColorRes(int nativePriceTextColorRes) {
        AdResourceIds.nativePriceTextColorRes = nativePriceTextColorRes;
    }


    public static void setAdmobAppFullView(int admobAppFullView) {
        AdResourceIds.admobAppFullView = admobAppFullView;
    }

    public static void setNativeBtnTextColorRes(int nativeBtnTextColorRes) {
        AdResourceIds.nativeBtnTextColorRes = nativeBtnTextColorRes;
    }

    public static void setAdmobAppFullViewVertical(int admobAppFullViewVertical) {
        AdResourceIds.admobAppFullViewVertical = admobAppFullViewVertical;
    }

    /**
     * NOT_SET until setAdmobWebFullViewVertical runs; setAll never assigns it.
     */
    public static int getAdmobWebFullViewVertical() {
        return admobWebFullViewVertical;
    }

    @DrawableRes
    public static int getNativeBtnDrawableRes() {
        return nativeBtnDrawableRes;
    }

    @LayoutRes
    public static int getAdmobUnifiedNativeView()
    {
        return admobUnifiedNativeView;
    }

    @LayoutRes
    public static int getAdmobUnifiedNativeViewSecond(){return admobUnifiedNativeViewSecond;}
    public static int getAdmobAppFullViewVertical() {
        return admobAppFullViewVertical;
    }

    /**
     * The argument order is back drawable, button drawable, then six colors: button text,
     * advertiser, headline, body, price, store. Swapping two same-typed ints compiles, so order
     * matters.
     */
    public static void setAll(@DrawableRes int nativeBackDrawableRes, @DrawableRes int nativeBtnDrawableRes,
                              @ColorRes int nativeBtnTextColorRes, @ColorRes int nativeAdverstiserTextColorRes,
                              @ColorRes int nativeHeadLineTextColorRes, @ColorRes int nativeBodyTextColorRes,
                              @ColorRes int nativePriceTextColorRes, @ColorRes int nativeStoreTextColorRes) {
        // Each field is overwritten even when the argument is NOT_SET; for example, setAll(a, b,
        // -1, ...) unassigns the button text color.
        AdResourceIds.nativeBackDrawableRes = nativeBackDrawableRes;
        AdResourceIds.nativeBtnDrawableRes =  nativeBtnDrawableRes;
        AdResourceIds.nativeBtnTextColorRes = nativeBtnTextColorRes;
        AdResourceIds.nativeAdvertiserTextColorRes = nativeAdverstiserTextColorRes;
        AdResourceIds.nativeHeadlineTextColorRes = nativeHeadLineTextColorRes;
        AdResourceIds.nativeBodyTextColorRes = nativeBodyTextColorRes;
        AdResourceIds.nativePriceTextColorRes = nativePriceTextColorRes;
        AdResourceIds.nativeStoreTextColorRes = nativeStoreTextColorRes;
    }
}
