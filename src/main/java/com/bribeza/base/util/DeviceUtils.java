/*
 * The device id is worked out once and cached in AppConfig.deviceId, which later calls and other
 * classes read. The SIM codes are cut from TelephonyManager's operator string. The language
 * helpers read the locale from the context's configuration.
 */
package com.bribeza.base.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bribeza.base.app.AppConfig;

import java.util.Locale;
import java.util.UUID;

/**
 * Device information: id, SIM operator codes and locale.
 */
public class DeviceUtils {

    /**
     * The device id: ANDROID_ID, or a random id kept for the process when the system has none.
     */
    public static synchronized String getDeviceId(Context context) {
        // The method is synchronized, so two threads calling it first agree on one id instead of
        // each making its own random one.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            return AppConfig.deviceId;
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(id)) {
            // A UUID without dashes, 32 hex characters, which is kept only in memory for the
            // process.
            id = UUID.randomUUID().toString().replace("-", "");
        }
        AppConfig.deviceId = id;
        return id;
    }

    /**
     * Any exception, a missing service or an absent SIM gives the empty string, so callers never
     * see null.
     */
    private static String simOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Mobile country code: the first three digits of the SIM operator, "" without a SIM.
     */
    public static String getMcc(Context context) {
        String op = simOperator(context);
        // Example: operator "310260" gives "310" here and "260" from getMnc; exactly three digits
        // give "" from getMnc.
        return op.length() >= 3 ? op.substring(0, 3) : "";
    }

    /**
     * Mobile network code: the SIM operator digits after the country code.
     */
    public static String getMnc(Context context) {
        String op = simOperator(context);
        return op.length() > 3 ? op.substring(3) : "";
    }

    public static Locale getLocale(Context context) {
        // A null context falls back to the JVM's default locale.
        if (context == null) {
            return Locale.getDefault();
        }
        // API 24 added a locale list whose first entry is the primary locale; older versions have
        // only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Language code, e.g. "en".
     */
    public static String getLanguage(Context context) {
        return getLocale(context).getLanguage();
    }

    /**
     * Language tag with region, e.g. "en-US".
     */
    public static String getLanguageTag(Context context) {
        return getLocale(context).toLanguageTag();
    }
}
