/*
 * Checks the rewarded ad for the scene "ad_scenes_unblock_vip_server". DcMergingPreviously
 * preloads, and WhileEpilogRecovered reports an ad ready. DimPeriodsRetransmit shows the ad, and
 * its callback must get success only once the main looper has advanced AdNetwork.playMillis, when
 * AdNetwork.showing() becomes null. A show on a finished activity must still call back once, with
 * false.
 */
package com.telsavio.handler;

import android.app.Activity;
import android.content.Context;

import com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedTest {

    @Test
    public void rewardComesOnlyWhenTheVideoIsWatchedToTheEnd() {
        Context context = AdTestSupport.startSdk(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListsBiggerIntersects_2.DcMergingPreviously(context);
        AdTestSupport.idle();
        assertTrue(ListsBiggerIntersects_2.WhileEpilogRecovered(context));

        List<Boolean> results = new ArrayList<>();
        // The callback keeps only its first argument; start, end and act are ignored, and the last
        // argument is null.
        ListsBiggerIntersects_2.DimPeriodsRetransmit(activity, "ad_scenes_unblock_vip_server",
                (success, start, end, act) -> results.add(success), null);
        // Advancing playMillis - 1 ms leaves the video one millisecond short: with a playMillis of
        // 5000 the clock stops at 4999, and no result may exist yet.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(AdNetwork.playMillis - 1));
        assertTrue("no result while the video plays", results.isEmpty());

        // The last millisecond reaches the end and must give exactly one true.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(true), results);
        assertNull("the video closed at its end", AdNetwork.showing());
    }

    @Test
    public void aRefusedShowStillAnswersItsCaller() {
        Context context = AdTestSupport.startSdk(0);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is finished and no preload was made, yet the callback must fire at once
        // with false, since no idle follows the call.
        activity.finish();

        List<Boolean> results = new ArrayList<>();
        ListsBiggerIntersects_2.DimPeriodsRetransmit(activity, "ad_scenes_unblock_vip_server",
                (success, start, end, act) -> results.add(success), null);
        assertEquals(List.of(false), results);
    }
}
