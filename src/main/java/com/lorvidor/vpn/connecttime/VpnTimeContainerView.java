/*
 * Groups the connect-time widgets in one frame: it inflates a fixed layout into itself and exposes
 * the countdown TextView, plus two calls that pass straight through to the normal and video child
 * views.
 */
package com.lorvidor.vpn.connecttime;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.lorvidor.vpn.R;

public class VpnTimeContainerView extends FrameLayout {
    private VpnTimeNormalAdView mVpnTimeNormalAdView;
    private VpnTimeVideoAdView mVipVideoAdRewardView;
    private TextView mTvTimeView;

    /**
     * Each constructor chains to the four-argument one, so initUI runs exactly once however the
     * view is created; that FrameLayout constructor needs API level 21 or later.
     */
    public VpnTimeContainerView(@NonNull Context context) {
        this(context, null);
    }

    public VpnTimeContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpnTimeContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public VpnTimeContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI();
    }

    private void initUI() {
        // Passing this as the root attaches the inflated children directly, so the findViewById
        // calls that follow can resolve them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_container_vpn_time, this);
        mVpnTimeNormalAdView = findViewById(R.id.vpn_time_get_normal);
        mVipVideoAdRewardView = findViewById(R.id.vip_video_get_status_btn);
        mTvTimeView = findViewById(R.id.countdown_tv);
    }

    public void getNormalTime(boolean isScrollBar){
        mVpnTimeNormalAdView.getNormalTime(isScrollBar);
    }

    /**
     * Returns the countdown TextView, which has the type ConnectTimeController.observe takes as
     * its timeView.
     */
    public TextView getTimeView(){
        return mTvTimeView;
    }

    public void getVideoTime(boolean isScrollBar){
        // The flag is handed unchanged to setClickListenerFromSource on the video child.
        mVipVideoAdRewardView.setClickListenerFromSource(isScrollBar);
    }
}
