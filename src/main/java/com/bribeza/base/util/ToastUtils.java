/*
 * Every overload ends in showShort(String), which always shows the toast with the application
 * context and posts it, so it can be called from a background thread. The Context overload uses
 * its context only to read the string.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.bribeza.base.app.BaseApplication;

/**
 * Short toasts, shown on the main thread from any thread.
 */
public class ToastUtils {

    public static void showShort(final String msg) {
        final Context context = BaseApplication.SdItalianRemoving();
        // Before the application exists, or with an empty message, nothing is shown.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showShort(@StringRes int resId) {
        showShort(BaseApplication.SdItalianRemoving(), resId);
    }

    public static void showShort(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        showShort(context.getString(resId));
    }
}
