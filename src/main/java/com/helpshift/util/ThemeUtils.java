/*
 * Helpers that read colors from the current theme and apply them to drawables and view
 * backgrounds, plus dp-to-pixel and color-to-hex conversion. The tint helpers resolve a theme
 * attribute through getThemeColor and then apply it with an SRC_ATOP color filter.
 * setBackgroundWithTint chains this onto a drawable resource.
 */
package com.helpshift.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.helpshift.R;

public class ThemeUtils {
    public static float dpToPx(final Context context, final float dp) {
        // Scales by screen density, so 16 dp at density 2.0 gives 32 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // Pull individual attributes from a context's theme
    public static int getThemeColor(final Context context, int attribute) {
        TypedArray themeTypedArray = context.getTheme().obtainStyledAttributes(new int[]{attribute});
        // Falls back to -1 (opaque white as an ARGB int) when the attribute does not resolve to a
        // color.
        int color = themeTypedArray.getColor(0, -1);
        // The TypedArray must be recycled after use, so the color is read first.
        themeTypedArray.recycle();
        return color;
    }

    public static String getThemeColorHex(final Context context, int attribute) {
        return toHexString(getThemeColor(context, attribute));
    }

    // Low level utilities
    public static void tintDrawable(Context context, Drawable drawable, int attribute) {
        if (drawable != null) {
            // SRC_ATOP paints the color only where the drawable is already opaque, which keeps its
            // shape and alpha.
            drawable.setColorFilter(getThemeColor(context, attribute), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void applyColorFilter(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void tintActionButtonIcon(Context context, Drawable drawable) {
        tintDrawable(context, drawable, R.attr.hs__actionButtonIconColor);
    }

    // Specific drawables
    public static void setBackgroundWithTint(Context context, View v, int drawableResId, int attr) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        ThemeUtils.tintDrawable(context, drawable, attr);

        // View.setBackground exists only from API 16, so older devices use the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(drawable);
        } else { // Deprecated method
            v.setBackgroundDrawable(drawable);
        }
    }

    public static String toHexString(int intColor) {
        // Masks off the alpha byte, so 0x80FF0000 becomes "#FF0000".
        return String.format("#%06X", (0xffffff & intColor));
    }
}
