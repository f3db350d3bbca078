/*
 * Starts an activity and reports success instead of throwing.
 */
package com.telsavio.telsavio.TitleMeasureKilohertz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities without letting a missing target crash the caller.
 */
public class SdItalianRemoving {
    /** False when no activity takes the intent. */
    public static boolean LastPanningGateways(Context context, Intent intent) {
        // Outside an activity Android needs FLAG_ACTIVITY_NEW_TASK; the flag is added to the
        // caller's intent itself.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
