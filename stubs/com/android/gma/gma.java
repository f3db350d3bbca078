// Stand-in for com.android.gma.gma, a closed SDK that the splash screen starts first (not served by
// the registry). Keeps the application it was started with; it does nothing else.
package com.android.gma;

import android.app.Activity;
import android.content.Context;

public class gma {
    private static volatile Context started;

    public static void Start(Activity activity) {
        started = activity.getApplicationContext();
    }
}
