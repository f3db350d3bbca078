/*
 * Falls back only when the first start returns false, and if neither start works nothing happens.
 * Both starts use startFromAnyContext, so a context that is not an Activity works too.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a store link in the Google Play app, and in any other handler when Play is not there.
 */
public class PlayStore {
    private static final String PLAY_PACKAGE = "com.android.vending";

    public static void open(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(PLAY_PACKAGE);
        if (!ActivityUtils.startFromAnyContext(context, intent)) {
            // A fresh intent is built because the first one is pinned to the store package.
            Intent any = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ActivityUtils.startFromAnyContext(context, any);
        }
    }
}
