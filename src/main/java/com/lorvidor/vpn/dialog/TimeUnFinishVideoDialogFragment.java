/*
 * Non-cancelable full-screen dialog that credits a fixed 30 minutes of reward time and offers more
 * through the home screen. show() replaces any open instance. When the activity is created, the
 * views are looked up and updateTimeTexts runs. It fills the title with the fixed amount, fills
 * the button with the cloud-configured video amount, and adds the 30 minutes to
 * ConnectTimeManager.
 */
package com.lorvidor.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.HomeVpnHelper;
import com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2;
import com.lorvidor.vpn.common.tool.DurationFormatter;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;

public class TimeUnFinishVideoDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * Tracks the newest dialog so the next show() can dismiss it first.
     */
    private static TimeUnFinishVideoDialogFragment instance;
    private TextView titleView;
    private TextView descView;
    private TextView timeButton;

    public static void show(FragmentActivity activity) {
        if (instance != null) {
            instance.dismiss();
        }
        instance = new TimeUnFinishVideoDialogFragment();
        instance.show(activity.getSupportFragmentManager(), "");
        // Back presses and outside taps no longer close it; only the close icon and the action
        // button do.
        instance.setCancelable(false);
    }

    private void updateTimeTexts() {
        int timeSec = AloneWeightDictionaries_2.getInstance().getCloudConfig().getVpnTimeVideoSec();
        // 30 * 60 = 1800 seconds; the title always shows this fixed amount, while the button shows
        // getVpnTimeVideoSec from cloud config.
        titleView.setText("+" + DurationFormatter.formatMinutes(30 * 60));
        timeButton.setText("+" + DurationFormatter.formatMinutes(timeSec));
        // Each call credits 1800 seconds, so every run of onActivityCreated adds the reward again.
        com.lorvidor.vpn.connecttime.ConnectTimeManager.getInstance().addRewardTime(30 * 60L);
    }

    private void initViews() {
        // getView() returns the view from onCreateView, which exists by the time onActivityCreated
        // runs.
        titleView = getView().findViewById(R.id.tv_get_time_sec_title);
        descView = getView().findViewById(R.id.tv_un_finish_desc);
        timeButton = getView().findViewById(R.id.tv_un_finish_time_btn);
        getView().findViewById(R.id.iv_un_finish_close).setOnClickListener(this);
        getView().findViewById(R.id.rl_un_finish_btn).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // updateTimeTexts writes to the views found by initViews, so this order is required.
        updateTimeTexts();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_un_finish_close:
                // Reports the close with the tag un_finish_close before dismissing; the action
                // button instead opens home with time.
                com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2.SumBannerSelected(getActivity(), "un_finish_close", null);
                dismiss();
                break;
            case R.id.rl_un_finish_btn:
                HomeVpnHelper.openHomeWithTime(getActivity());
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_vip_video_un_finish, container);
        return view;
    }


}
