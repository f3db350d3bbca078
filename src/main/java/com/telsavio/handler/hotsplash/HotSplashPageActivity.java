/*
 * Page shown when the user returns to the app. It sets the host's layout or a plain app name,
 * calls the ad entry for the hot splash scene, and then polls on the main thread every 250 ms.
 * Each poll shows the ad if one is ready and finishes when that ad's listener calls back, or
 * finishes by itself once the config's loading time has passed, or else queues itself again.
 * onDestroy drops pending polls so that none runs on a finished page.
 */
package com.telsavio.handler.hotsplash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.HotSplashManager;
import com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2;
import com.telsavio.telsavio.AtopLegibleTranslates.AdCloudConfigManager;
import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2;

/**
 * The hot splash page: shows the host's hot splash layout, waits up to the configured loading time for an
 * interstitial, shows it, and closes with it; with no ad in time it closes by itself.
 */
public class HotSplashPageActivity extends AppCompatActivity {
    /**
     * Gap between polls. With a loading time of 3000 ms, the page checks about 3000 / 250 = 12
     * times before giving up.
     */
    private static final long POLL_MS = 250;

    /**
     * A main-looper handler, so every poll and the show it triggers run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;

    private final Runnable tryShow = new Runnable() {
        @Override
        public void run() {
            // Stops a poll that was already queued when finishing began.
            if (isFinishing()) {
                return;
            }
            // Once an ad is shown, no further poll is queued; after that the page closes only
            // through the ad's callback.
            if (AloneWeightDictionaries_2.BayerPolicyCoordinator(HotSplashPageActivity.this)) {
                AloneWeightDictionaries_2.SumBannerSelected(HotSplashPageActivity.this, AtopLegibleTranslates_2.AD_SCENES_HOT_SPLASH,
                        new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
                            @Override
                            public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
                            }

                            @Override
                            public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
                                // The only callback that acts: it closes the page together with
                                // the ad.
                                finish();
                            }

                            @Override
                            public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
                            }
                        });
            } else if (System.currentTimeMillis() - startTime >= AdCloudConfigManager.getInstance().getAdCloudConfigBean().getLoadingTimeMs()) {
                // The timeout counts from onCreate, and the config is read again on each poll, so
                // a changed loading time applies at once.
                finish();
            } else {
                handler.postDelayed(this, POLL_MS);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id above zero means the host supplied one; otherwise a bare TextView with the
        // cached app name is shown instead.
        if (HotSplashManager.cachedHotSplashLayout > 0) {
            setContentView(HotSplashManager.cachedHotSplashLayout);
        } else {
            TextView name = new TextView(this);
            name.setText(HotSplashManager.cachedAppName);
            setContentView(name);
        }
        startTime = System.currentTimeMillis();
        AloneWeightDictionaries_2.WhileEpilogRecovered(this, AtopLegibleTranslates_2.AD_SCENES_HOT_SPLASH);
        // post rather than postDelayed: the first check runs on the next loop pass, so an ad that
        // is already cached shows without waiting.
        handler.post(tryShow);
    }

    @Override
    protected void onDestroy() {
        // Clears every pending poll; without this, a queued tryShow could still call finish or
        // show an ad after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
