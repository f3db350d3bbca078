/*
 * Shows a full-screen, non-cancelable dialog announcing a reward time. show dismisses any dialog
 * it showed before, keeps the new one in a static field and stores the reward before the fragment
 * is shown. onActivityCreated then finds the views, writes the formatted reward and wires the
 * button. Tapping the button dismisses the dialog and then calls
 * AloneWeightDictionaries_2.SumBannerSelected with the activity and the "time_result" key.
 */
package com.lorvidor.vpn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.common.tool.DurationFormatter;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.handler.ListsBiggerIntersects.AloneWeightDictionaries_2;

public class GetTimeResultDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * Holds the most recently shown dialog, so a new call to show replaces it rather than stacking
     * another one.
     */
    private static GetTimeResultDialogFragment instance;

    public static GetTimeResultDialogFragment show(FragmentManager fragmentManager, long rewardTime) {
        if (instance != null) {
            instance.dismiss();
            instance = null;
        }

        instance = new GetTimeResultDialogFragment();
        // Assigned directly before show, so the value is in place when onActivityCreated reads it.
        instance.rewardTime = rewardTime;
        instance.show(fragmentManager, GetTimeResultDialogFragment.class.getSimpleName());
        instance.setCancelable(false);

        return instance;
    }

    private Context context;
    private View rootView;

    private TextView rewardTimeText;
    private long rewardTime;
    private View getTimeButton;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_get_time_result_btn) {
            dismiss();
            AloneWeightDictionaries_2.SumBannerSelected(getActivity(), "time_result", null);
        }
    }

    private void findViews() {
        rewardTimeText = (TextView) rootView.findViewById(R.id.tv_vip_reward_time);
        getTimeButton = rootView.findViewById(R.id.tv_get_time_result_btn);
    }

    private void setupRewardText() {
        // The long reward is narrowed to int before formatting, so values above Integer.MAX_VALUE
        // wrap. The formatted result is prefixed with a plus sign.
        rewardTimeText.setText("+" + DurationFormatter.formatHours((int) rewardTime));
    }

    private void setupButton() {
        getTimeButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        findViews();
        setupRewardText();
        setupButton();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (context == null) {
            context = inflater.getContext();
        }

        rootView = inflater.inflate(R.layout.dialog_get_time_result, container);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
