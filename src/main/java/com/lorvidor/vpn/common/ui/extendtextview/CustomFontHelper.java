/*
 * Applies a typeface named by the customFont attribute to a TextView, loading the file from the
 * fonts/ folder of the app assets. When the attribute is absent, the view keeps its current
 * typeface.
 */
package com.lorvidor.vpn.common.ui.extendtextview;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorvidor.vpn.common.R;

public final class CustomFontHelper {

    private static final String FONT_DIR = "fonts/";

    private CustomFontHelper() {

    }

    public static void applyCustomFont(TextView textView, AttributeSet attrs) {
        int[] attrsArray = new int[]{
                R.attr.customFont
        };
        TypedArray ta = textView.getContext().obtainStyledAttributes(attrs, attrsArray);
        String customFont = ta.getString(0);
        ta.recycle();

        if (customFont != null) {
            // The font is read from assets on each call; for example, customFont "x.ttf" loads
            // fonts/x.ttf.
            Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), FONT_DIR + customFont);
            textView.setTypeface(typeface);
        }
    }
}
