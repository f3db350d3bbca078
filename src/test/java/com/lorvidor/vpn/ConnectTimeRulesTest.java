/*
 * Tests the ConnectTimeManager singleton and SummaryActivity, with the backend from
 * AppTestSupport.startBackend started once for the whole class. Each budget test sets the end time
 * relative to now, calls the rule under test and reads the remaining time rounded to whole
 * minutes. Because of the rounding, the milliseconds that pass between calls do not change the
 * result. The summary test passes a 30-day duration in the intent and compares the label with
 * DurationFormatter's output.
 */
package com.lorvidor.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.lorvidor.vpn.common.tool.DurationFormatter;
import com.lorvidor.vpn.connecttime.ConnectTimeManager;
import com.lorvidor.vpn.vpn.SummaryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules under the free-time budget and the session summary: a connect tops the time up to two
 * hours but never cuts it, a reward stops at one day, and a long session's time is not cut short.
 */
@RunWith(RobolectricTestRunner.class)
// The same sandbox as HomeActivityTest (see there).
@Config(instrumentedPackages = "com.lorvidor.vpn.popup")
public class ConnectTimeRulesTest {

    private static final long MINUTE = DateUtils.MINUTE_IN_MILLIS;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts a server only on the first call in this JVM; later classes reuse the URL kept in
        // vpn.base_url.
        AppTestSupport.startBackend();
    }

    private static long remainingMinutes(ConnectTimeManager manager) {
        // Rounds instead of truncating: 119 minutes and 59.9 seconds left reads as 120.
        return Math.round(manager.getRemainingMillis() / (double) MINUTE);
    }

    @Test
    public void aConnectTopsUpToTwoHoursButNeverCutsTheTime() {
        ConnectTimeManager manager = ConnectTimeManager.getInstance();
        // With the end time 60 minutes ahead, checkConnectTime(false) leaves it at 60.
        manager.saveEndTime(System.currentTimeMillis() + 60 * MINUTE);
        manager.checkConnectTime(false);
        assertEquals(60, remainingMinutes(manager));

        manager.checkConnectTime(true);
        // With true, the same 60 minutes rise to 120.
        assertEquals(120, remainingMinutes(manager));

        manager.saveEndTime(System.currentTimeMillis() + 180 * MINUTE);
        // From 180 minutes, a top-up to 120 would cut the time, so it stays at 180, and the count
        // keeps running.
        manager.checkConnectTime(true);
        assertEquals(180, remainingMinutes(manager));
        assertTrue(manager.isCounting());
    }

    @Test
    public void aRewardStopsAtOneDay() {
        ConnectTimeManager manager = ConnectTimeManager.getInstance();
        // 23 hours left plus a reward of 7200 seconds would be 25 hours; the result is capped at
        // 1440 minutes, one day.
        manager.saveEndTime(System.currentTimeMillis() + 23 * 60 * MINUTE);
        manager.addRewardTime(2 * 60 * 60);
        assertEquals(24 * 60, remainingMinutes(manager));
    }

    @Test
    public void aSessionLongerThanThreeWeeksKeepsItsTime() {
        // 30 days is 2,592,000,000 ms, more than Integer.MAX_VALUE (2,147,483,647), so the label
        // only matches if the screen keeps the extra as a long.
        long thirtyDays = 30 * DateUtils.DAY_IN_MILLIS;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SummaryActivity.class)
                .putExtra("extra_key_summary_connect_duration", thirtyDays);
        SummaryActivity summary = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        TextView time = summary.findViewById(R.id.tv_summary_connected_time);
        // formatCountdown takes seconds, so 30 days is passed as 2,592,000, and the label must
        // match that output exactly.
        assertEquals(DurationFormatter.formatCountdown(30 * 24 * 60 * 60), time.getText().toString());
    }
}
