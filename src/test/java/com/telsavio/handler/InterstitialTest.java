/*
 * Exercises the interstitial for the scene "AD_SCENES_CONNECT" against the adnetwork.AdNetwork
 * test network. WhileEpilogRecovered preloads, idle lets the load finish, and SumBannerSelected
 * shows with a listener that records "shown", "closed" and "clicked". AdNetwork.showing() is the
 * ad on screen, which the test closes in the viewer's place. The tests cover the minimum interval,
 * the show cap and the click limit; in each case a refused show still reports "closed".
 */
package com.telsavio.handler;

import android.app.Activity;
import android.content.Context;

import com.telsavio.handler.ListsBiggerIntersects.AdCacheManager;
import com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterstitialTest {

    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    private final com.telsavio.telsavio.listener.AloneWeightDictionaries_2 listener = new com.telsavio.telsavio.listener.AloneWeightDictionaries_2() {
        @Override
        public void ColsSoccerChromatic(String adCacheId, String adPlatformType, String adUnitId) {
            events.add("shown");
        }

        @Override
        public void LastPanningGateways(String adCacheId, String adPlatformType, String adUnitId) {
            events.add("closed");
        }

        @Override
        public void SdItalianRemoving(String adCacheId, String adPlatformType, String adUnitId, int clickZone) {
            events.add("clicked");
        }
    };

    /** Preloads, shows for the scene and lets the viewer close the ad. */
    private void showAndClose(Activity activity, Context context) {
        AloneWeightDictionaries_2.WhileEpilogRecovered(context, "AD_SCENES_CONNECT");
        AdTestSupport.idle();
        AloneWeightDictionaries_2.SumBannerSelected(activity, "AD_SCENES_CONNECT", listener);
        // A refused show puts nothing on screen, so there is nothing to close, and the listener
        // has already heard "closed".
        if (AdNetwork.showing() != null) {
            AdNetwork.showing().close();
        }
    }

    @Test
    public void showReportsShownThenClosedAndTheNextWaitsForTheInterval() {
        // A delay of 3600 seconds puts the second show well inside the interval.
        Context context = AdTestSupport.startSdk(3600);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        showAndClose(activity, context);
        assertEquals(List.of("shown", "closed"), events);
        assertFalse(AloneWeightDictionaries_2.AboveRepeatVersions());

        events.clear();
        showAndClose(activity, context);
        // The second round preloaded again, so an ad is ready, and the refusal comes from the
        // interval rather than from a missing ad.
        assertTrue("an ad is loaded", AloneWeightDictionaries_2.BayerPolicyCoordinator(context));
        assertEquals("refused, but the caller still hears closed", List.of("closed"), events);
    }

    @Test
    public void theDailyCapStopsTheNextShow() {
        Context context = AdTestSupport.startSdk(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < AdCacheManager.MAX_SHOW_COUNT; i++) {
            showAndClose(activity, context);
        }
        // Each round adds "shown" and "closed", so MAX_SHOW_COUNT rounds give twice that many
        // events; a cap of 10 would give 20.
        assertEquals(AdCacheManager.MAX_SHOW_COUNT * 2, events.size());

        events.clear();
        AloneWeightDictionaries_2.WhileEpilogRecovered(context, "AD_SCENES_CONNECT");
        AdTestSupport.idle();
        // With the cap reached, SoundMaskingCompared returns false even after a fresh preload, and
        // the show that follows reports only "closed".
        assertFalse(AloneWeightDictionaries_2.SoundMaskingCompared(context));
        AloneWeightDictionaries_2.SumBannerSelected(activity, "AD_SCENES_CONNECT", listener);
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void fiveClicksStopTheNextShow() {
        Context context = AdTestSupport.startSdk(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AloneWeightDictionaries_2.WhileEpilogRecovered(context, "AD_SCENES_CONNECT");
        AdTestSupport.idle();
        AloneWeightDictionaries_2.SumBannerSelected(activity, "AD_SCENES_CONNECT", listener);
        for (int i = 0; i < 5; i++) {
            AdNetwork.showing().click();
        }
        AdNetwork.showing().close();
        // Five "clicked" events plus "shown" and "closed" make 7.
        assertEquals(7, events.size());

        events.clear();
        showAndClose(activity, context);
        // After five clicks the next show is refused, and the caller still hears "closed".
        assertEquals(List.of("closed"), events);
    }
}
