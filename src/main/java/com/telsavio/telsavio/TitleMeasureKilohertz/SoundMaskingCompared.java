/*
 * Pixel helpers that read the display metrics.
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels.
 */
public class SoundMaskingCompared {
    /** The activity's display width in pixels. */
    public static int AloneWeightDictionaries(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display through the activity's window manager, so an Activity is
        // needed, not just any Context.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** dp to pixels, rounded. */
    public static int LastPanningGateways(Context context, int dp) {
        // Rounded, not truncated: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
