/*
 * Holds the app's theme color resource ids in static fields, with defaults taken from R.color.
 * Getters return the current ids, and setColors replaces all five at once. Values set there apply
 * process-wide to any later reader.
 */
package com.telsavio.telsavio.unit;

import androidx.annotation.ColorRes;

import com.telsavio.telsavio.R;

public class ThemeColors {
    @ColorRes
    private static int colorPrimary = R.color.telsavioColorPrimary;

    @ColorRes
    private static int colorPrimaryDark = R.color.telsavioColorPrimaryDark;

    @ColorRes
    private static int textColorPrimary = R.color.textColorPrimary;

    @ColorRes
    private static int textColorSecondary = R.color.textColorSecondary;

    @ColorRes
    private static int rippleColor = R.color.gray;

    /**
     * These are resource ids, not ARGB values, so callers resolve them through Resources.
     */
    @ColorRes
    public static int getColorPrimary() {
        return colorPrimary;
    }

    @ColorRes
    public static int getTextColorPrimary() {
        return textColorPrimary;
    }

    @ColorRes
    public static int getTextColorSecondary() {
        return textColorSecondary;
    }

    @ColorRes
    public static int getRippleColor() {
        return rippleColor;
    }

    @ColorRes
    public static int getColorPrimaryDark(){
        return colorPrimaryDark;
    }

    /**
     * Overwrites all five ids with no per-color setter, so callers pass the current getter values
     * for any colors they keep unchanged.
     */
    public static void setColors(@ColorRes int colorPrimary,
                                 @ColorRes int colorPrimaryDark,
                                 @ColorRes int textColorPrimary,
                                 @ColorRes int textColorSecondary,
                                 @ColorRes int rippleColor){
        ThemeColors.colorPrimary = colorPrimary;
        ThemeColors.colorPrimaryDark = colorPrimaryDark;
        ThemeColors.textColorPrimary = textColorPrimary;
        ThemeColors.textColorSecondary = textColorSecondary;
        ThemeColors.rippleColor = rippleColor;
    }
}
