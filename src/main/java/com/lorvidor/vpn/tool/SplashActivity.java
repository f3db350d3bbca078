/*
 * Shows a splash screen that starts background setup, cycles short loading messages and then opens
 * the home screen. onCreate runs several static startup calls before super.onCreate, sets the
 * layout and calls setupLoading. setupLoading schedules the home launch five seconds ahead and
 * starts the message cycle. In that cycle, showNextMessage and scheduleNextMessage call each other
 * every 1.5 seconds and advance the shared messageIndex until it passes the last message. When the
 * delay ends, goToHome builds the home intent with extras chosen by two static checks, starts it
 * and finishes this activity.
 */
package com.lorvidor.vpn.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.android.gma.gma;
import com.lorvidor.vpn.HomeActivity;
import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.LanviNix.PsGallonHorizontal_2;
import com.lorvidor.vpn.common.ui.CommonActivity;

public class SplashActivity extends CommonActivity {
    public static final long SPLASH_DELAY_MS = 5000L;
    private TextSwitcher loadingInfoSwitcher;
    /**
     * Index into loadingMessages of the message on screen; it starts at 0 so the first message
     * shows at once, and the runnable in scheduleNextMessage moves it forward.
     */
    private int messageIndex = 0;
    private String[] loadingMessages = null;

    private void scheduleLaunch() {
        (new Handler()).postDelayed(() -> launchHome(), 5000L);
    }

    private void scheduleNextMessage() {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                ++SplashActivity.this.messageIndex;
                // With three messages the index reaches 3 after the third is shown, so the cycle
                // stops here instead of reading past the array.
                if (SplashActivity.this.messageIndex >= SplashActivity.this.loadingMessages.length) {
                    return;
                }

                SplashActivity.this.showNextMessage();
            }
        }, 1500L);
    }

    private void showNextMessage() {
        // A failure while setting the text is printed and swallowed, and it also ends the cycle,
        // because the next message is only scheduled after setText returns.
        try {
            this.loadingInfoSwitcher.setText(this.loadingMessages[this.messageIndex]);
            this.scheduleNextMessage();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void goToHome() {
        Intent i = new Intent(this, HomeActivity.class);
        // Three outcomes: if the first check is true, launch source 11010 is added; if it is false
        // and the second check is also false, key_extra_ad_action is set; otherwise the intent
        // carries no extra.
        if (!com.bribeza.base.LanviNix.SdItalianRemoving.AloneWeightDictionaries()) {
            if (!com.lorvidor.vpn.common.AloneWeightDictionaries.ColsSoccerChromatic_2.YelpQualityClinical().AboveRepeatVersions()) {
                i.putExtra("key_extra_ad_action", true);
            }
        } else {
            i.putExtra("home_activity_launch_src", 11010);
        }

        com.bribeza.base.util.ActivityUtils.start(this, i);
        // Finishing takes the splash off the back stack, so pressing back on the home screen does
        // not return here.
        this.finish();
    }

    private void launchHome() {
        this.goToHome();
    }

    private void setupLoading() {
        // The launch is scheduled before the switcher is set up, so the five-second timer runs
        // whatever happens to the message cycle.
        this.scheduleLaunch();
        this.loadingInfoSwitcher = this.findViewById(R.id.tv_sw_loading_info);
        // The factory must be set before the first setText, because TextSwitcher builds its child
        // TextViews from it.
        this.loadingInfoSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView tv = new TextView(SplashActivity.this.getApplicationContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0F);
                tv.setTextColor(SplashActivity.this.getApplicationContext().getResources().getColor(R.color.white));
                tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                return tv;
            }
        });
        // At 1.5-second spacing the three messages appear at about 0, 1.5 and 3 seconds, all
        // before the five-second launch.
        this.loadingMessages = new String[]{this.getApplicationContext().getResources().getString(R.string.splash_loading_msg_1), this.getApplicationContext().getResources().getString(R.string.splash_loading_msg_2), this.getApplicationContext().getResources().getString(R.string.splash_loading_msg_3)};
        this.showNextMessage();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These calls run before super.onCreate and setContentView, so none of them can rely on
        // this activity's views.
        gma.Start(this);
        com.lorvidor.vpn.common.NotificationPermission.onFirstScreen(this);
        com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance().refresh(this.getApplicationContext());
        com.lorvidor.vpn.common.LanviNix.ServerListManager.fetch(this.getApplicationContext(), true, null);
        PsGallonHorizontal_2.AloneWeightDictionaries().PsGallonHorizontal(this.getApplicationContext());
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        this.setupLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
