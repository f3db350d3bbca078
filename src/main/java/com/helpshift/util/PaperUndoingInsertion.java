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

    public static void AtopLegibleTranslates(Context context, TextView chip, int backgroundResId, int textColorAttr) {
        setBackgroundWithTint(context, chip, backgroundResId, com.helpshift.R.attr.hs__accentColor);
        chip.setTextColor(getThemeColor(context, textColorAttr));
    }
}
