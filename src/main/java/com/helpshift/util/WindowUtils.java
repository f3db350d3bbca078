/*
 * Reports whether an activity's window currently has the fullscreen flag set.
 */
package com.helpshift.util;

import android.app.Activity;
import android.view.WindowManager;

public class WindowUtils {
    public static Boolean isFullscreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Masks the window flags, so other flags do not affect the result.
        return (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }
}
