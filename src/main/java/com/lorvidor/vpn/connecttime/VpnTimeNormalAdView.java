/*
 * A text view that runs the same steps on a tap or on a call from outside. It reads the
 * normal-time seconds from the cloud config, adds them to ConnectTimeManager's reward time and
 * opens GetTimeResultDialogFragment with that count.
 */
package com.lorvidor.vpn.connecttime;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lorvidor.vpn.dialog.GetTimeResultDialogFragment;

/**
 * The "get normal time" row of the home time bar: a tap adds the cloud config's normal time to the
 * connection budget and shows the reward result, whose button brings the ad.
 */
public class VpnTimeNormalAdView extends AppCompatTextView {

    public VpnTimeNormalAdView(Context context) {
        this(context, null);
    }

    public VpnTimeNormalAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A tap comes from the bar itself, so it passes false and no scrolling happens.
        setOnClickListener(v -> getNormalTime(false));
    }

    /**
     * isScrollBar: the request comes from outside the bar (a launch source), so the bar is first
     * brought on screen.
     */
    public void getNormalTime(boolean isScrollBar) {
        if (isScrollBar) {
            // The rectangle is the view's own bounds in its own coordinates, so the parents scroll
            // until the whole row is visible.
            requestRectangleOnScreen(new Rect(0, 0, getWidth(), getHeight()));
        }
        long sec = com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance()
                .getCloudConfig().getVpnTimeNormalSec();
        ConnectTimeManager.getInstance().addRewardTime(sec);
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        GetTimeResultDialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), sec);
    }
}
