/*
 * Shows the in-house splash ad. nextPushBean scans the push config for the first push ad with an
 * image URL, YelpQualityClinical reports whether one exists, and FinStylingTelephony wraps it in a
 * splash bean and starts the splash ad page. The single instance keeps the listener of the last
 * started show, which other code fetches through DcMergingPreviously. Each call reads the config
 * afresh, so the ad shown is whichever qualifies at that moment.
 */
package com.telsavio.telsavio.LastPanningGateways.AloneWeightDictionaries;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telsavio.telsavio.AtopLegibleTranslates.YelpQualityClinical;
import com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2;
import com.telsavio.telsavio.ListsBiggerIntersects.AdEventConstants;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioSplashPushBean;
import com.telsavio.telsavio.unit.SplashAdsActivity;

import java.util.UUID;

/**
 * The in-house splash ad: picks the first push ad of the push config that has an image, and shows it on the
 * splash ad page, which reports to the listener given here.
 */
public class SoundMaskingCompared {
    /** Seconds before the splash ad page lets the user skip. */
    private static final int COUNT_DOWN_SECONDS = 5;
    /**
     * The one shared instance; the listener field lives on it, so a newer show's listener replaces
     * the older one.
     */
    private static final SoundMaskingCompared INSTANCE = new SoundMaskingCompared();

    private com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener;

    public static SoundMaskingCompared AvWidthsJapanese() {
        return INSTANCE;
    }

    /** True when a push ad is there to show. */
    public boolean YelpQualityClinical(Context context) {
        return nextPushBean() != null;
    }

    public void FinStylingTelephony(com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener, Context context) {
        TelsaVioPushBean pushBean = nextPushBean();
        // With no push ad nothing starts and the stored listener stays as it was, so this caller
        // hears no callback.
        if (pushBean == null) {
            return;
        }
        // Stored before the activity starts, so the listener is already set by the time the page
        // can run.
        this.listener = listener;
        // A random UUID gives each splash show its own id; the page counts down COUNT_DOWN_SECONDS
        // before the skip.
        TelsaVioSplashPushBean splashBean = new TelsaVioSplashPushBean(UUID.randomUUID().toString(),
                AdEventConstants.AdPlatforms.TELSAVIO, AdEventConstants.MediationProviders.TELSAVIO, pushBean, COUNT_DOWN_SECONDS);
        Intent intent = new Intent(context, SplashAdsActivity.class);
        intent.putExtra(com.telsavio.telsavio.ad.platform.telsavio.AloneWeightDictionaries_2.SoundMaskingCompared, splashBean);
        // A start from a non-activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The listener of the splash ad now showing. */
    public com.telsavio.telsavio.listener.AloneWeightDictionaries_2 DcMergingPreviously() {
        return listener;
    }

    private static TelsaVioPushBean nextPushBean() {
        AloneWeightDictionaries_2 pushConfig = YelpQualityClinical.getPushConfigBean();
        if (pushConfig == null || pushConfig.getTelsavioPushBeans() == null) {
            return null;
        }
        for (TelsaVioPushBean pushBean : pushConfig.getTelsavioPushBeans()) {
            // Null entries and ones whose image URL is null or empty are skipped, so order in the
            // config decides which ad wins.
            if (pushBean != null && !TextUtils.isEmpty(pushBean.getImgUrl())) {
                return pushBean;
            }
        }
        return null;
    }
}
