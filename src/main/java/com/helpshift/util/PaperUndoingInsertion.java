/*
 * Static theme helpers that delegate to ThemeUtils. The private constructor stops instances, and
 * the class adds one chip-styling step plus two thin wrappers over dp conversion and theme colour
 * lookup.
 */
package com.helpshift.util;

import android.widget.TextView;

import android.content.Context;

/**
 * Styles a chip (an option the user can pick): its background drawable tinted with the accent
 * colour and its text in the colour of the given theme attribute.
 */
public final class PaperUndoingInsertion extends ThemeUtils {

    private PaperUndoingInsertion() {
    }

    /**
     * The background is set first, then the text colour. Both read the theme through the given
     * context, so the result follows that context's theme.
     */
    public static void AtopLegibleTranslates(Context context, TextView chip, int backgroundResId, int textColorAttr) {
        setBackgroundWithTint(context, chip, backgroundResId, com.helpshift.R.attr.hs__accentColor);
        chip.setTextColor(getThemeColor(context, textColorAttr));
    }

    /** dp in pixels of the context's screen. */
    public static float SdItalianRemoving(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The colour the theme gives the attribute. */
    public static int LastPanningGateways(Context context, int attribute) {
        return getThemeColor(context, attribute);
    }
}
