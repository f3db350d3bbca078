/*
 * Keeps one static reference to a BaseActivity.SdItalianRemoving; it is null until set, and each
 * call replaces the previous one.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import com.telsavio.telsavio.activity.BaseActivity;

public class SplashInjectorHolder {
    private static BaseActivity.SdItalianRemoving splashInjector;
    public static void setSplashInjector(BaseActivity.SdItalianRemoving hotSplashInjector) {
        splashInjector = hotSplashInjector;
    }

    public static BaseActivity.SdItalianRemoving getSplashInjector() {
        return splashInjector;
    }
}
