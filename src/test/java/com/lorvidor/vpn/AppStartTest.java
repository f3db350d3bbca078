/*
 * Starts the app several times within one test by calling the Application's onCreate again, and
 * drives SplashActivity and HomeActivity under Robolectric against a BackendServer started for
 * each test. splash builds the splash screen, advances the main looper by its delay and returns
 * the intent that was started; home opens that intent and records the controller so tearDown can
 * close it. The first test follows three starts: the first one, a later one that shows a
 * RatingDialog and an ad clicked five times, and a last one that shows no ad. The second test
 * checks that a restart logs in no second visitor and keeps the same uid.
 */
package com.lorvidor.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.network.BaseRequest;
import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;
import com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2;
import com.lorvidor.vpn.tool.SplashActivity;
import com.lorvidor.vpn.tool.rating.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;
import adnetwork.NetworkAd;
import backend.BackendServer;

/**
 * The app's start and its next starts (MelonApplication run again, as Android does): the launch
 * count, the ad layer it starts, and the visitor it logs in on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (a package list of its own makes one): the ad layer keeps its show time in
// statics. The package named holds only demo classes that the app does not run.
@Config(instrumentedPackages = "com.lorvidor.vpn.hujaxe4")
public class AppStartTest {

    /**
     * Holds every HomeActivity opened in the test, so tearDown can close them all.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        // From here on the app's requests go to this test's backend.
        ApiUrls.setBaseUrl(backend.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Two seconds of looper time first let work left over from the test run before the
        // activities and the backend go away.
        AppTestSupport.runUntil(() -> false, 2_000);
        for (ActivityController<?> controller : opened) {
            // pause, stop and destroy follow the lifecycle order, and each call returns the same
            // controller.
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    /** The intent the splash screen of this start opens Home with. */
    private static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the clock by SPLASH_DELAY_MS runs the delayed start of the next screen;
        // without it getNextStartedActivity would return nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS));
        return shadowOf(splash).getNextStartedActivity();
    }

    private HomeActivity home(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static Application restart() {
        Application app = RuntimeEnvironment.getApplication();
        // Calling onCreate on the same application object runs the app's start code again while
        // statics and stored values stay, which the launch count and the click cap rely on.
        app.onCreate();
        return app;
    }

    @Test
    public void laterStartsOfferTheRatingAndShowTheStartAdUntilItsClickCapHolds() {
        Intent first = splash();
        assertEquals("not told as the first launch", 11010, first.getIntExtra("home_activity_launch_src", -1));
        assertFalse(first.hasExtra("key_extra_ad_action"));
        // Waits until the cloud config from the backend is loaded, with getVpnTimeVideoSec
        // returning 3600, so the later starts see it.
        assertTrue("no cloud config", AppTestSupport.runUntil(
                () -> AloneWeightDictionaries_2.getInstance().getCloudConfig().getVpnTimeVideoSec() == 3600, 5_000));

        restart();
        // The rating dialog is looked for right after setup, without running the looper, so it has
        // to be shown during this start itself.
        home(splash());
        assertTrue("no rating offered on the second launch",
                ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof RatingDialog));
        assertTrue("no ad on a later start", AppTestSupport.runUntil(() -> AdNetwork.showing() != null, 5_000));
        NetworkAd ad = AdNetwork.showing();
        // Five clicks on the same ad; because the third start expects no ad at all, these clicks
        // alone must reach the cap.
        for (int i = 0; i < 5; i++) {
            ad.click();
        }
        ad.close();

        restart();
        home(splash());
        // Two seconds of looper time give an ad the chance to show before the test asserts that
        // none is showing.
        AppTestSupport.runUntil(() -> false, 2_000);
        assertNull("an ad past the click cap", AdNetwork.showing());
    }

    @Test
    public void theVisitorLoggedInAtTheFirstStartIsKeptByTheNext() {
        home(splash());
        // The first start logs a visitor in, so the backend counts one user.
        assertTrue("no visitor login", AppTestSupport.runUntil(() -> backend.getUserCount() == 1, 5_000));
        assertTrue("no white-list answer", AppTestSupport.runUntil(
                () -> YoloCache.getBoolean("sp_key_app_white_list_user", false), 5_000));
        // A new BaseRequest is read before and after the restart, so the two uid values show the
        // visitor id at each point.
        String uid = new BaseRequest().uid;

        // This time Home is opened directly, without the splash screen, after onCreate has run
        // again.
        home(new Intent(restart(), HomeActivity.class));
        // One second of looper time lets any second login reach the backend before the user count
        // is checked.
        AppTestSupport.runUntil(() -> false, 1_000);
        assertEquals("a second visitor", 1, backend.getUserCount());
        assertEquals(uid, new BaseRequest().uid);
        assertFalse(uid.isEmpty());
    }
}
