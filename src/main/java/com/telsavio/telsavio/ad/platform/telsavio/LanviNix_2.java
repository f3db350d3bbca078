/*
 * Opens the link of a push ad. A null ad, or an ad with a null or empty target URL, does nothing.
 * An http or https link opens in a BrowserTabManager tab hosted by JumpGPBrowserActivity and
 * carries the platform type and the ad's cid. Any other link goes to openExternal.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

import android.app.Activity;
import android.text.TextUtils;

import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.ui.browser.BrowserTabManager;
import com.telsavio.telsavio.ad.ui.browser.JumpGPBrowserActivity;
import com.telsavio.telsavio.ad.ui.browser.ListsBiggerIntersects.TabLaunchParams;
import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;

/**
 * Opens what an in-house ad links to: a web page in the SDK's browser, anything else (a store link) in the
 * app that takes it.
 */
public class LanviNix_2 {
    public static void YelpQualityClinical(Activity activity, TelsaVioPushBean pushBean, String source) {
        String url = pushBean == null ? null : pushBean.getTargetUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        BrowserTabManager manager = BrowserTabManager.getInstance(activity);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            TabLaunchParams params = new TabLaunchParams();
            // The platform type is the TELSAVIO constant with source appended directly, with no
            // separator.
            params.setPlatformType(AdEventConstants.AdPlatforms.TELSAVIO + source);
            params.setAdId(pushBean.getCid());
            params.setLandingTargetUrl(url);
            manager.openUrl(url, params, JumpGPBrowserActivity.class);
        } else {
            manager.openExternal(url);
        }
    }
}
