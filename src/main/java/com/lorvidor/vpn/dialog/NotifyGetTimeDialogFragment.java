/*
 * Full-screen dialog offering the user more connection time. A static instance lets show() and
 * dismissInstance() replace or close the current dialog from anywhere. Once the activity exists,
 * the views are looked up. Then updateTimeInfo picks the reward amount from cloud config, based on
 * a ListsBiggerIntersects_2 check, and binds a ConnectTimeController to the remaining-time label.
 * The click handler later reads the hasVideoBonus flag set there to choose which HomeVpnHelper
 * route opens, and dismiss() stops the controller's countdown.
 */
package com.lorvidor.vpn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.HomeVpnHelper;
import com.lorvidor.vpn.common.tool.DurationFormatter;
import com.lorvidor.vpn.connecttime.ConnectTimeController;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2;

public class NotifyGetTimeDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * Holds the dialog opened through show(); it is cleared by show() and dismissInstance(), not
     * by dismiss().
     */
    private static NotifyGetTimeDialogFragment instance;

    private ImageView videoIcon;
    private TextView getTimeButton;
    private TextView remainTimeView;
    private View rootView;
    private Context context;
    private ConnectTimeController timeHelper;

    /**
     * Set by updateTimeInfo and read by onClick, so the route taken matches the offer shown when
     * the views were filled, not a check made at click time.
     */
    boolean hasVideoBonus = false;


    public NotifyGetTimeDialogFragment() {
        super();
        setCancelable(true);
    }

    private void initViews() {
        getTimeButton = rootView.findViewById(R.id.tv_notify_get_time_btn);
        remainTimeView = rootView.findViewById(R.id.tv_vpn_time_remain);
        videoIcon = rootView.findViewById(R.id.img_notify_video_icon);
    }

    private void setListeners() {
        rootView.findViewById(R.id.dialog_result_close_btn).setOnClickListener(this);
        rootView.findViewById(R.id.rl_notify_get_time).setOnClickListener(this);
    }

    /**
     * Does nothing when no dialog was opened through show(); otherwise closes it and forgets it.
     */
    public static void dismissInstance() {
        if (instance == null) {
            return;
        }
        instance.dismiss();
        instance = null;
    }

    private void updateTimeInfo() {
        long sec;
        // True selects the video reward length and shows the video icon; false selects the normal
        // length and hides the icon.
        if (ListsBiggerIntersects_2.WhileEpilogRecovered(getActivity())) {
            sec = com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance()
                    .getCloudConfig().getVpnTimeVideoSec();
            hasVideoBonus = true;
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            sec = com.lorvidor.vpn.common.LanviNix.AloneWeightDictionaries_2.getInstance()
                    .getCloudConfig().getVpnTimeNormalSec();
            hasVideoBonus = false;
            videoIcon.setVisibility(View.GONE);
        }

        // The seconds value is narrowed to int before formatting and shown with a leading plus
        // sign.
        getTimeButton.setText("+" + DurationFormatter.formatHours((int) sec));


        // A new controller is created on each call and bound to the remaining-time label;
        // dismiss() relies on this field to stop its countdown.
        timeHelper = new ConnectTimeController();
        timeHelper.observe(getActivity(), remainTimeView);
    }



    /**
     * Any earlier dialog is closed first so only one is tracked; showNow commits the transaction
     * immediately instead of posting it.
     */
    public static NotifyGetTimeDialogFragment show(FragmentManager supportFragmentManager) {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }
        instance = new NotifyGetTimeDialogFragment();
        instance.showNow(supportFragmentManager, NotifyGetTimeDialogFragment.class.getSimpleName());
        return instance;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // timeHelper is still null if the dialog closes before onActivityCreated ran, and the
        // guard skips hideCountdown in that case.
        if (timeHelper != null) {
            timeHelper.hideCountdown();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first because updateTimeInfo writes to the views it finds, and both
        // rely on rootView set in onCreateView.
        initViews();
        updateTimeInfo();
        setListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_result_close_btn:
                dismiss();
                break;
            case R.id.rl_notify_get_time:
                if (hasVideoBonus) {
                    HomeVpnHelper.openHomeWithTime(getActivity());
                } else {
                    HomeVpnHelper.openHomeAddTime(getActivity());
                }
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflater's context is kept only the first time a view is created.
        if (context == null) {
            context = inflater.getContext();
        }
        // rootView is what initViews and setListeners search, so it must be assigned before
        // onActivityCreated runs.
        rootView = inflater.inflate(R.layout.dialog_get_time_notify, container);
        return rootView;
    }
}
