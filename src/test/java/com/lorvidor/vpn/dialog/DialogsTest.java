/*
 * Exercises the app's dialog fragments, each on the AppCompatActivity built fresh for the test:
 * the five-star prompt, the disconnect confirmation, the time-reward result and the VIP time-out
 * dialog. Each test shows a dialog, idles the main looper so the fragment transaction runs and the
 * dialog views exist, clicks a view by id, idles again and checks what the click caused: a started
 * activity, a callback, shown text or dismissal. The last test recreates the activity and checks
 * that both dialogs come back in its fragment manager under their class-name tags.
 */
package com.lorvidor.vpn.dialog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.lorvidor.vpn.common.ListsBiggerIntersects.VipSpKeys;
import com.lorvidor.vpn.common.more.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.bribeza.base.app.BaseApplication.class)
public class DialogsTest {

    /**
     * A field initialiser, so each test's new test object gets a freshly set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static void idle() {
        // Runs everything posted to the main thread; DialogFragment.show commits its transaction
        // asynchronously, so the dialog views are not ready until this runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    /**
     * Taps a star, then advances the clock 500 ms so the delayed choice runs and the dialog
     * closes. The intent may be started from the activity or from the application, so the
     * activity's queue is checked first, then the application's.
     */
    private Intent fiveStarRating(int starId) {
        FiveStarDialogFragment dialog = FiveStarDialogFragment.show(activity, activity.getSupportFragmentManager());
        idle();
        dialog.getDialog().findViewById(starId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(dialog.isAdded());
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void fiveStarDialogSendsUpToThreeStarsToFeedbackAndMoreToTheStore() {
        // Three stars lead to FeedbackActivity and four to the store link, so the split lies
        // between three and four stars.
        assertEquals(FeedbackActivity.class.getName(),
                fiveStarRating(R.id.three_call_result_imageView).getComponent().getClassName());
        assertEquals("market://details?id=com.vpnbottle.melon.free.unblock.fast.vpi",
                String.valueOf(fiveStarRating(R.id.four_call_result_imageView).getData()));
    }

    @Test
    public void disconnectConfirmTellsItsCallerWhichButtonWasTapped() {
        List<String> actions = new ArrayList<>();
        DialogActionCallback callback = new DialogActionCallback() {
            @Override
            public void onPositiveAction() {
                actions.add("disconnect");
            }

            @Override
            public void onNegativeAction() {
                actions.add("stay");
            }
        };
        // Two dialogs in turn: the first is tapped on no, the second on ok. The recorded order
        // stay, disconnect and both dismissals show that each button reports its own action and
        // closes its dialog.
        DisconnectConfirmDialogFragment first = DisconnectConfirmDialogFragment.TiedScreenHandball(activity.getSupportFragmentManager(), callback);
        idle();
        first.getDialog().findViewById(R.id.dialog_disconnect_no).performClick();
        DisconnectConfirmDialogFragment second = DisconnectConfirmDialogFragment.TiedScreenHandball(activity.getSupportFragmentManager(), callback);
        idle();
        second.getDialog().findViewById(R.id.dialog_disconnect_ok).performClick();
        idle();
        assertEquals(List.of("stay", "disconnect"), actions);
        assertFalse(first.isAdded() || second.isAdded());
    }

    @Test
    public void getTimeResultShowsTheRewardAndCloses() {
        // 2 * 3600 = 7200 seconds of reward, which the dialog must show as "+2 hours".
        GetTimeResultDialogFragment dialog = GetTimeResultDialogFragment.show(activity.getSupportFragmentManager(), 2 * 3600);
        idle();
        assertEquals("+2 hours", text(dialog, R.id.tv_vip_reward_time));
        dialog.getDialog().findViewById(R.id.tv_get_time_result_btn).performClick();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void vipTimeOutShowsTheVipTimeLeftAndHandsTheVipChoiceOn() {
        // The VIP end is set 90 minutes and 30 seconds ahead; the extra 30 seconds leave room for
        // time passing before the text is built, so the expected 90 still holds.
        YoloCache.put(VipSpKeys.KEY_VIP_TIME, System.currentTimeMillis() + 90 * 60 * 1000L + 30_000L);
        View vipReward = new View(activity);
        boolean[] clicked = {false};
        // A plain view whose listener sets the flag; it detects that the dialog's VIP row passes
        // its click on to the view it was given.
        vipReward.setOnClickListener(v -> clicked[0] = true);
        VipTimeOutDialogFragment dialog = VipTimeOutDialogFragment.showDialog(activity.getSupportFragmentManager(), vipReward);
        idle();
        assertEquals("VIP servers, 90 mins left", text(dialog, R.id.dialog_vip_time_out_vip_server));
        dialog.getDialog().findViewById(R.id.ll_vip_time_out_vip_server).performClick();
        idle();
        assertTrue(clicked[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theGuideAndTheVipTimeOutComeBackWhenTheScreenIsMadeAgain() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        UserGuideDialogFragment.show(screen.get().getSupportFragmentManager(), UserGuideDialogFragment.TYPE_FIRST);
        VipTimeOutDialogFragment.showDialog(screen.get().getSupportFragmentManager(), new View(screen.get()));
        idle();

        // recreate destroys the activity and builds a new one; the checks use the new activity's
        // fragment manager, looking each dialog up by its simple class name.
        screen.recreate();
        idle();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag(UserGuideDialogFragment.class.getSimpleName()) instanceof UserGuideDialogFragment);
        assertTrue(fragments.findFragmentByTag(VipTimeOutDialogFragment.class.getSimpleName()) instanceof VipTimeOutDialogFragment);
    }
}
