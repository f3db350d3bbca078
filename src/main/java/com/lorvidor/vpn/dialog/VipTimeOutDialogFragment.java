/*
 * Full-screen dialog that shows the remaining VIP time in a formatted message and offers three
 * actions. The close button and the free-server option just dismiss, while the VIP-server row
 * first clicks the view handed in by the caller and then dismisses. That view arrives through the
 * constructor and is kept only in a field, so a dialog built with the no-argument constructor has
 * none, and that row then only dismisses.
 */
package com.lorvidor.vpn.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.LanviNix.VipTimeHelper;
import com.lorvidor.vpn.common.tool.TimeFormatUtils;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;

public class VipTimeOutDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {

    private TextView vipServerText;

    private View rootView;

    /**
     * View whose click is triggered from the VIP-server row; it may be null.
     */
    private View vipRewardView;

    public VipTimeOutDialogFragment() {
    }

    public VipTimeOutDialogFragment(View vipRewardView) {
        this.vipRewardView = vipRewardView;
    }

    /**
     * Creates the dialog with the given view, shows it under the class's simple name as its tag
     * and returns it to the caller.
     */
    public static VipTimeOutDialogFragment showDialog(FragmentManager fragmentManager, View vipRewardView) {
        VipTimeOutDialogFragment dialogFragment = new VipTimeOutDialogFragment(vipRewardView);
        dialogFragment.show(fragmentManager, VipTimeOutDialogFragment.class.getSimpleName());
        return dialogFragment;
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, which sets the rootView that initViews reads.
        initViews();
    }

    private void initViews() {

        // splitVipTime splits the remaining time into two strings, which fill the two placeholders
        // of the message resource in order.
        int remainingTime = VipTimeHelper.getInstance(getContext()).getRemainingTime();
        vipServerText = (TextView) rootView.findViewById(R.id.dialog_vip_time_out_vip_server);
        Pair<String, String> timeList = TimeFormatUtils.splitVipTime(remainingTime);
        vipServerText.setText(getResources().getString(R.string.dialog_vip_time_out_add_vip_time, timeList.first, timeList.second));

        rootView.findViewById(R.id.dialog_close_btn).setOnClickListener(this);

        rootView.findViewById(R.id.dialog_vip_time_out_free_server).setOnClickListener(this);

        rootView.findViewById(R.id.ll_vip_time_out_vip_server).setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the superclass is discarded, and this layout is used instead.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.dialog_vip_time_out, container);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.dialog_close_btn) {
            dismiss();
        } else if (i == R.id.dialog_vip_time_out_free_server) {// 继续使用免费服务器
            dismiss();
        } else if (i == R.id.ll_vip_time_out_vip_server) {//跳转到vip 服务器

            // Forwards the tap to the caller's view when one was given, then closes this dialog in
            // either case.
            if (vipRewardView != null) {
                vipRewardView.performClick();
            }
            dismiss();
        }
    }
}
