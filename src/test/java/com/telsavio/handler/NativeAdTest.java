/*
 * Runs Robolectric tests that show a native ad in a FrameLayout placed inside a LinearLayout, then
 * check that the listener's onShow fired and the container gained one child view. One test
 * preloads with YelpQualityClinical.SwipeSigningRestores and calls AdTestSupport.idle before
 * showing. The other requests through NativeAdLoader.loadNativeAd and idles afterwards.
 */
package com.telsavio.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telsavio.handler.ListsBiggerIntersects.NativeAdLoader;
import com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeAdTest {

    @Test
    public void aPreloadedNativeAdFillsItsContainer() {
        Context context = AdTestSupport.startSdk(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        // Both views start GONE so the assertions can show that displaying the ad makes the
        // container and its parent visible.
        parent.setVisibility(View.GONE);
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        parent.addView(container);

        YelpQualityClinical.SwipeSigningRestores(context);
        // Lets the preload finish before the show call below.
        AdTestSupport.idle();
        // A one-element array gives the anonymous listener a slot it can set.
        final boolean[] shown = {false};
        YelpQualityClinical.TitleMeasureKilohertz(context, container, "connected", new YelpQualityClinical.ListsBiggerIntersects_2() {
            @Override
            public void onShow() {
                shown[0] = true;
            }

            @Override
            public void SdItalianRemoving() {
            }
        });

        // No idle runs after the show call, so onShow must already have fired within it.
        assertTrue(shown[0]);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, parent.getVisibility());
    }

    @Test
    public void anAdThatLoadsRightAfterTheRequestFillsTheNativeLoadersContainer() {
        Context context = AdTestSupport.startSdk(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        parent.addView(container);

        final boolean[] shown = {false};
        NativeAdLoader.loadNativeAd(context, container, "connected", new YelpQualityClinical.ListsBiggerIntersects_2() {
            @Override
            public void onShow() {
                shown[0] = true;
            }

            @Override
            public void SdItalianRemoving() {
            }
        });
        // Here the idle comes after the request, so the ad loads and fills the container only
        // during it.
        AdTestSupport.idle();

        assertTrue(shown[0]);
        assertEquals(1, container.getChildCount());
    }
}
