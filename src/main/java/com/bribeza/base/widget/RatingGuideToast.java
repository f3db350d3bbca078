/*
 * Opens the store page for packageName through PlayStore, then shows a short toast asking for a
 * five-star rating.
 */
package com.bribeza.base.widget;

import android.app.Activity;
import android.text.TextUtils;

import com.bribeza.base.util.ToastUtils;
import com.bribeza.base.util.PlayStore;

/**
 * Sends the user to an app's store page to rate it, with a toast asking for five stars.
 */
public class RatingGuideToast {

    public static void go(Activity activity, String packageName) {
        // A missing or finishing activity or an empty package name returns early, so neither the
        // page nor the toast appears.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(packageName)) {
            return;
        }
        PlayStore.open(activity, "market://details?id=" + packageName);
        ToastUtils.showShort("Please give us 5 stars, thank you!");
    }
}
