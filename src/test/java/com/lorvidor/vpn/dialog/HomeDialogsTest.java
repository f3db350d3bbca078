/*
 * Shows dialogs that lead back to HomeActivity on activities opened by ScreenTestHost, and checks
 * which launch source each one passes. homeLaunchSource takes the next started activity, asserts
 * it is HomeActivity and returns its HOME_LAUNCH_SRC_EXTRA value, or -1 when the extra is absent.
 * Two tests also read static state that outlives a single test: HomeVpnHelper.flagC and
 * ConnectTimeManager's end time.
 */
package com.lorvidor.vpn.dialog;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvidor.vpn.HomeActivity;
import com.lorvidor.vpn.HomeVpnHelper;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.ScreenTestHost;
import com.lorvidor.vpn.connecttime.ConnectTimeManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dialogs that Home and its helper show, each bringing the user back to Home its own way. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class HomeDialogsTest {

    /**
     * Each test opens its activity through this rule.
     */
    @Rule
    public final ScreenTestHost host = new ScreenTestHost();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int homeLaunchSource(AppCompatActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getIntExtra(HomeVpnHelper.HOME_LAUNCH_SRC_EXTRA, -1);
    }

    @Test
    public void withoutAVideoTheVipServerDialogAsksToWaitAndUnlocksNothing() {
        AppCompatActivity activity = host.open(AppCompatActivity.class);
        // Reset first because the field is static and keeps its value between tests; the test then
        // checks that the tap leaves it false.
        HomeVpnHelper.flagC = false;
        PreConnectVipServerDialogFragment dialog = PreConnectVipServerDialogFragment.show(activity.getSupportFragmentManager());
        idle();
        dialog.getDialog().findViewById(R.id.dialog_watch_video_now_again_desc).performClick();
        idle();
        assertEquals(activity.getString(R.string.video_ads_is_loading_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(HomeVpnHelper.flagC);
        assertTrue("the dialog stays for another try", dialog.isAdded());
        // Calling show again while the dialog is still added returns the same instance, not a
        // second dialog.
        assertEquals(dialog, PreConnectVipServerDialogFragment.show(activity.getSupportFragmentManager()));
        idle();
        assertTrue(dialog.isAdded());
    }

    @Test
    public void getMoreTimeGoesBackToHomeToAddTime() {
        AppCompatActivity activity = host.open(AppCompatActivity.class);
        NotifyGetTimeDialogFragment dialog = NotifyGetTimeDialogFragment.show(activity.getSupportFragmentManager());
        // Clicked without idling first, so show must make the dialog available before it returns.
        dialog.getDialog().findViewById(R.id.rl_notify_get_time).performClick();
        idle();
        assertEquals(HomeVpnHelper.LAUNCH_SRC_ADD_TIME, homeLaunchSource(activity));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anUnfinishedVideoStillGrantsHalfAnHourAndOffersTheVideoAgain() {
        AppCompatActivity activity = host.open(AppCompatActivity.class);
        long before = ConnectTimeManager.getInstance().getEndTime();
        TimeUnFinishVideoDialogFragment.show(activity);
        idle();
        // The dialog is looked up under an empty tag, the tag it is shown with.
        TimeUnFinishVideoDialogFragment dialog = (TimeUnFinishVideoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertEquals("+30 mins", ((TextView) dialog.getDialog().findViewById(R.id.tv_get_time_sec_title)).getText().toString());
        // Showing the dialog has already moved the end time about 30 minutes past the later of the
        // old end and now; 29 minutes leave slack. For example, an old end in the past gives
        // roughly now + 30 min, which passes now + 29 min.
        assertTrue(ConnectTimeManager.getInstance().getEndTime() >= Math.max(before, System.currentTimeMillis()) + 29 * 60 * 1000L);

        dialog.getDialog().findViewById(R.id.rl_un_finish_btn).performClick();
        idle();
        assertEquals(HomeVpnHelper.LAUNCH_SRC_VIDEO_TIME, homeLaunchSource(activity));
    }
}
