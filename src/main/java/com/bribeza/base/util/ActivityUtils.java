/*
 * Every method returns false for null arguments or when the start call throws, for example
 * ActivityNotFoundException when no activity matches. The exception is only printed, and true
 * means the system accepted the intent.
 */
package com.bribeza.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities without letting a missing or refused target crash the caller.
 */
public class ActivityUtils {

    public static boolean start(Activity activity, Class<? extends Activity> cls) {
        if (activity == null || cls == null) {
            return false;
        }
        return start(activity, new Intent(activity, cls));
    }

    public static boolean start(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * For any Context: one that is not an Activity starts the screen in a new task.
     */
    public static boolean startFromAnyContext(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // A start from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK because
        // there is no task to put the screen in. The flag is added to the caller's own intent
        // object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return start(context, intent);
    }

    public static boolean startForResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) {
            return false;
        }
        try {
            // The result comes back to this activity's onActivityResult along with requestCode.
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
