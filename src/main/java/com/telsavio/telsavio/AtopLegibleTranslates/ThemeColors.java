/*
 * Keeps status bar, toolbar and toolbar text resource ids in static fields, starting from app
 * color defaults; setAll replaces all three at once.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import androidx.annotation.DrawableRes;
import androidx.annotation.ColorRes;

import com.telsavio.telsavio.R;

public class ThemeColors {

    //statusbar的背景色
    @ColorRes
    private static int statusBarColor = R.color.text_gray;

    @DrawableRes
    private static int toolBarColor = R.color.white;
    @ColorRes
    private static int toolBarTextColor = R.color.black;

    /**
     * All three values are replaced together, so keeping one default means passing its R.color
     * value again.
     */
    public static void setAll(@ColorRes int statusBarColor, @DrawableRes int toolBarColor, @ColorRes int toolBarTextColor) {
        ThemeColors.statusBarColor = statusBarColor;
        ThemeColors.toolBarColor = toolBarColor;
        ThemeColors.toolBarTextColor = toolBarTextColor;

    }

    @ColorRes
    public static int getToolBarTextColor() {
        return toolBarTextColor;
    }

    @DrawableRes
    public static int getToolBarColor() {
        return toolBarColor;
    }

    @ColorRes
    public static int getStatusBarColor() {
        return statusBarColor;
    }

}
