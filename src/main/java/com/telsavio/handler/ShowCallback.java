/*
 * One callback reporting whether a show happened, two times, and the activity.
 */
package com.telsavio.handler;

import android.app.Activity;

public interface ShowCallback {
    void onResult(boolean shown, long startShowTime, long showTime, Activity activity);
}
