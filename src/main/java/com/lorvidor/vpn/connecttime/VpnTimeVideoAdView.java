/*
 * A tap, or a call from a launch source, first asks ListsBiggerIntersects_2 whether a video is
 * ready. If none is, it requests one, shows a loading toast and stops. Otherwise it shows the
 * video for the scene ad_scenes_add_vpn_time, and the callback's shown flag chooses between adding
 * the video seconds with the result dialog and opening the un-finished dialog.
 */
package com.lorvidor.vpn.connecttime;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.dialog.GetTimeResultDialogFragment;
import com.lorvidor.vpn.dialog.TimeUnFinishVideoDialogFragment;
import com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2;

/**
 * The "get time by video" row of the home time bar: a watched rewarded video adds the cloud
 * config's video time; a video left unfinished opens the un-finished dialog. While no video is
 * ready, one is requested and the user is told it is loading.
 */
public class VpnTimeVideoAdView extends AppCompatTextView {

    public VpnTimeVideoAdView(Context context) {
        this(context, null);
    }

    public VpnTimeVideoAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setClickListenerFromSource(false));
    }

    /**
     * isScrollBar: the request comes from outside the bar (a launch source), so the bar is first
     * brought on screen.
     */
    public void setClickListenerFromSource(boolean isScrollBar) {
        if (isScrollBar) {
            requestRectangleOnScreen(new Rect(0, 0, getWidth(), getHeight()));
        }
        // The context must be an AppCompatActivity. It is captured so the callback can show
        // dialogs on it later.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        if (!ListsBiggerIntersects_2.WhileEpilogRecovered(activity)) {
            ListsBiggerIntersects_2.DcMergingPreviously(activity);
            com.bribeza.base.util.ToastUtils.showShort(R.string.video_ads_is_loading_txt);
            // No time is added on this path, and nothing here shows the video once it arrives; the
            // user has to tap again.
            return;
        }
        ListsBiggerIntersects_2.DimPeriodsRetransmit(activity, "ad_scenes_add_vpn_time", (shown, startShowTime, showTime, adActivity) -> {
            // Time is added only when shown is true. startShowTime, showTime and adActivity are
            // not read.
            if (shown) {
                long sec = com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance()
                        .getCloudConfig().getVpnTimeVideoSec();
                ConnectTimeManager.getInstance().addRewardTime(sec);
                GetTimeResultDialogFragment.show(activity.getSupportFragmentManager(), sec);
            } else {
                TimeUnFinishVideoDialogFragment.show(activity);
            }
        }, null);
    }
}
