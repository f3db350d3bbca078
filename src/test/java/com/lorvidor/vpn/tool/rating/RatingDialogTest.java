/*
 * Checks where RatingDialog sends the user for a given number of stars. rateWith shows the dialog
 * on a new activity, taps the star at index stars - 1 in the star row and checks the dialog is
 * still open. It then advances the main looper by 500 ms, after which the dialog must be closed
 * and an activity started. The intent is taken from the activity's queue, or from the
 * application's when the activity's is empty.
 */
package com.lorvidor.vpn.tool.rating;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class RatingDialogTest {

    private static Intent rateWith(int stars) {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RatingDialog dialog = new RatingDialog(activity);
        dialog.show();
        ViewGroup row = dialog.findViewById(R.id.layout_rating_stars);
        // Star n is child n - 1: two stars tap index 1, five stars index 4.
        row.getChildAt(stars - 1).performClick();
        assertTrue("the choice waits for the star animation", dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aLowRatingGoesToFeedback() {
        assertEquals(FeedbackActivity.class.getName(), rateWith(2).getComponent().getClassName());
    }

    @Test
    public void fiveStarsGoToTheStoreRatingGuide() {
        Intent intent = rateWith(5);
        // The intent's data must contain the app's package name; the intent itself is the failure
        // message.
        assertTrue(String.valueOf(intent), String.valueOf(intent.getData()).contains("com.vpnbottle.melon.free.unblock.fast.vpi"));
    }
}
