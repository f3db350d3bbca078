/*
 * Tests the activity lifecycle tracker that the installer registers. When a session starts and the
 * launch count reaches the review threshold, it opens the HSReview activity. When the app leaves
 * the foreground, it sends the buffered analytics events to the server. Each test swaps in a fresh
 * tracker so the launch and foreground counts start from zero.
 */
package com.helpshift;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.support.ActivityTracker;
import com.helpshift.support.HSReview;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The session tracking the installer registers: the review prompt at a session's start, the buffered events sent at its end. */
public class SupportActivityTrackerTest extends SupportTestBase {

    /** A tracker of this app's own (the shared one counts the other tests' activities too). */
    private static void ownTracker(Application app) throws Exception {
        // Clearing the private static field "instance" by reflection makes the next getInstance
        // build a new tracker. Without it, counts left over from earlier tests would carry into
        // this one.
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    @Test
    public void launchReachingTheReviewMarkOpensTheReviewPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The threshold is one launch, stored in the SDK's "__hs_support_data" preferences before
        // the tracker sees any activity. A single launch is then enough to reach it.
        app.getSharedPreferences("__hs_support_data", 0).edit().putInt("review_after_launches", 1).apply();
        ownTracker(app);

        // setup drives the activity through create, start and resume, which the tracker counts as
        // a launch and the start of a session.
        Robolectric.buildActivity(Activity.class).setup();

        // A lambda cannot assign a local variable, so the one-element array carries the started
        // intent out of the await condition.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HSReview.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void leavingTheForegroundSendsTheBufferedEvents() throws Exception {
        ownTracker(RuntimeEnvironment.getApplication());
        // The event is only buffered here. It should reach the server only when the session ends.
        core.ListsBiggerIntersects().AtopLegibleTranslates(AnalyticsEventType.START_CSAT_RATING);

        // Stopping the only started activity leaves the foreground, which makes the tracker flush
        // the buffer.
        Robolectric.buildActivity(Activity.class).setup().stop();

        await(() -> {
            for (JSONObject event : server.events()) {
                // The test looks for the key "sr" inside each event's serialized "e" field and
                // treats a match as the buffered event having arrived.
                if (event.optString("e").contains("\"sr\"")) {
                    return true;
                }
            }
            return false;
        });
    }
}
