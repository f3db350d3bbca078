/*
 * Maps parts of the conversation screen to theme colour attributes and tints their drawables
 * through the inherited tintDrawable and getThemeColor. The accent colour is the shared choice:
 * the stars and both indeterminate setters all go through setAccentColor, so changing that method
 * changes all of them. DrawableUtils, Styles and SupportDrawableUtils extend this class, so the
 * same static methods are reachable under their names.
 */
package com.helpshift.support.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.helpshift.R;

/**
 * Colours of the conversation screen's parts, from the app's theme: the rating bar and progress
 * indicators take the accent colour, bubbles their bubble colour, and the send button is dimmed
 * while there is nothing to send.
 */
public class SeedEquallyReversing extends com.helpshift.util.ThemeUtils {

    /** Tints the rating bar's stars with the accent colour. */
    public static void AloneWeightDictionaries(Context context, Drawable stars) {
        setAccentColor(context, stars);
    }

    /** Sets how opaque a button's image is (0 to 255). */
    public static void ListsBiggerIntersects(View view, int alpha) {
        // An ImageView's image alpha runs 0 to 255 and affects only the image; any other view gets
        // a whole-view alpha from 0.0 to 1.0, so 128 becomes about 0.5.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageAlpha(alpha);
        } else {
            view.setAlpha(alpha / 255f);
        }
    }

    /** Tints the send button: the action colour when it can send, the secondary text colour when not. */
    public static void PsGallonHorizontal(Context context, Drawable drawable, boolean enabled) {
        // Enabled picks the SDK's own attribute, disabled the platform's textColorSecondary.
        tintDrawable(context, drawable, enabled ? R.attr.hs__actionButtonIconColor : android.R.attr.textColorSecondary);
    }

    public static int getColor(Context context, int attribute) {
        return getThemeColor(context, attribute);
    }

    public static void setAccentColor(Context context, Drawable drawable) {
        tintDrawable(context, drawable, R.attr.hs__accentColor);
    }

    public static void setAdminChatBubbleColor(Context context, Drawable drawable) {
        tintDrawable(context, drawable, R.attr.hs__chatBubbleAdminBackgroundColor);
    }

    /**
     * Both indeterminate setters give the accent tint under two names.
     */
    public static void setIndeterminateColor(Context context, Drawable drawable) {
        setAccentColor(context, drawable);
    }

    public static void setIndeterminateTint(Context context, Drawable drawable) {
        setAccentColor(context, drawable);
    }
}
