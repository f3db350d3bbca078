/*
 * Caches hot splash layouts, the app name and strings in public static fields, then passes the
 * interval to SeedEquallyReversing in the hotsplash package's LastPanningGateways_2. The fields
 * are assigned before that call, so they are already set when it runs. setIronKey separately
 * writes a non-empty key into a static field of another class.
 */
package com.telsavio.handler;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;

public class HotSplashManager {
    public static String cachedAppName;
    @LayoutRes
    public static int cachedVpnRunningLayout;
    @LayoutRes
    public static int cachedHotSplashLayout;
    @LayoutRes
    public static int cachedHomeNativeLayout;
    public static String[] cachedHotSplashStrs;

    public static void setIronKey(String ironKey) {
        // Null or empty keys return early, keeping any key already stored.
        if (TextUtils.isEmpty(ironKey)) return;
        com.telsavio.telsavio.ListsBiggerIntersects.LastPanningGateways_2.AloneWeightDictionaries = ironKey;
    }

    /**
     * 开启hot splash功能
     *
     * @param hotSplashTimeIntervalInMs 大于hotSplashTimeIntAerval时长，再返回应用后就显示hot splash
     * @param hotSplashLayout           hot splash的布局id
     */
    public static void startHotSplash(long hotSplashTimeIntervalInMs, @LayoutRes int hotSplashLayout, @LayoutRes int vpnRunningLayout, String appName, String[] hotSplashStrs, @LayoutRes int homeNativeLayout) {
        HotSplashManager.cachedHotSplashLayout = hotSplashLayout;
        HotSplashManager.cachedVpnRunningLayout = vpnRunningLayout;
        HotSplashManager.cachedAppName = appName;
        HotSplashManager.cachedHotSplashStrs = hotSplashStrs;
        HotSplashManager.cachedHomeNativeLayout = homeNativeLayout;

        com.telsavio.handler.hotsplash.LastPanningGateways_2.SeedEquallyReversing(hotSplashTimeIntervalInMs);
    }

    /**
     * 开启hot splash功能
     *
     * @param hotSplashLayout    hot splash的布局id
     */
    public static void startHotSplash(@LayoutRes int hotSplashLayout, @LayoutRes int vpnRunningLayout, String appName, String[] hotSplashStrs, @LayoutRes int homeNativeLayout) {
        // Delegates with an interval of 0 ms and the same layouts and strings.
        startHotSplash(0L, hotSplashLayout, vpnRunningLayout, appName, hotSplashStrs, homeNativeLayout);
    }
}
