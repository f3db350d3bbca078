package com.helpshift;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.helpshift.support.ActivityTracker;
import com.helpshift.support.HSReview;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The session tracking the installer registers: the app's first start that reaches the review mark prompts for a review. */
public class SupportActivityTrackerTest extends SupportTestBase {

    @Test
    public void launchReachingTheReviewMarkOpensTheReviewPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("__hs_support_data", 0).edit().putInt("review_after_launches", 1).apply();
        // A tracker of this app's own (the shared one counts the other tests' activities too).
        Field instance = ActivityTracker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());

        Robolectric.buildActivity(Activity.class).setup();

        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(HSReview.class.getName(), started[0].getComponent().getClassName());
    }
}
