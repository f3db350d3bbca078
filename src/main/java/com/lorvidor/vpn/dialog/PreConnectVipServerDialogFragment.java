/*
 * Full-screen dialog shown before connecting to a VIP server, offering an unlock by video. show()
 * keeps one static instance, creating it once and adding it only when it is not already added.
 * After the views are found and listeners set, a tap on the description text takes one of two
 * paths. If a ListsBiggerIntersects_2 check passes, it starts a flow tagged
 * ad_scenes_unblock_vip_server and writes the result to HomeVpnHelper flags. Otherwise it calls
 * DcMergingPreviously and shows a loading toast.
 */
package com.lorvidor.vpn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.HomeVpnHelper;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.handler.ListsBiggerIntersects.ListsBiggerIntersects_2;
import com.bribeza.base.util.ToastUtils;

public class PreConnectVipServerDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    /**
     * Created once and never cleared here, so later show() calls reuse the same fragment.
     */
    private static PreConnectVipServerDialogFragment instance;
    private View rootView;
    private TextView descView;
    private Context context;

    public static PreConnectVipServerDialogFragment show(FragmentManager supportFragmentManager) {
        if (instance == null) {
            instance = new PreConnectVipServerDialogFragment();
        }
        // Skips showing when the fragment is already attached, so a repeated call does not add it
        // a second time.
        if (!instance.isAdded()) {
            instance.show(supportFragmentManager, PreConnectVipServerDialogFragment.class.getSimpleName());
        }
        return instance;
    }

    private void setListeners() {
        rootView.findViewById(R.id.dialog_result_close_btn).setOnClickListener(this);
        // The description text acts as the action button.
        descView.setOnClickListener(this);
    }

    private void initViews() {
        descView = rootView.findViewById(R.id.dialog_watch_video_now_again_desc);
        TextView descTxt = rootView.findViewById(R.id.tv_vip_pre_connect_info);
        // The string resource holds HTML markup, which Html.fromHtml renders as styled text.
        descTxt.setText(Html.fromHtml(getString(R.string.dialog_result_ads_watch_pre_connect_vip)));
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must precede setListeners, which uses the descView it assigns.
        initViews();
        setListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_result_close_btn:
                dismiss();
                break;
            case R.id.dialog_watch_video_now_again_desc:
                // If the check passes, the callback stores its success flag in
                // SoundMaskingCompared.LanviNix.
                // SoundMaskingCompared.ListsBiggerIntersects is set to true right away, without
                // waiting for the callback.
                if (ListsBiggerIntersects_2.WhileEpilogRecovered(getContext())) {
                    // getActivity() is cast to AppCompatActivity, so the host must be one or a
                    // ClassCastException is thrown; the dialog stays open after this branch.
                    ListsBiggerIntersects_2.DimPeriodsRetransmit((AppCompatActivity) getActivity(), "ad_scenes_unblock_vip_server", (isSuccess, code, message, activity) -> {
                        HomeVpnHelper.flagA = isSuccess;
                    }, null);

                    HomeVpnHelper.flagC = true;
                } else {
                    // When the check fails the dialog also stays open, and the user sees the
                    // video_ads_is_loading_txt toast.
                    ListsBiggerIntersects_2.DcMergingPreviously(getActivity());
                    ToastUtils.showShort(R.string.video_ads_is_loading_txt);
                }

                break;

            // Clicks from any other view id are ignored.
            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (context == null) {
            context = inflater.getContext();
        }
        // rootView must be set here because initViews and setListeners search it.
        rootView = inflater.inflate(R.layout.dialog_pre_connect_vip_video, container);
        return rootView;
    }

}
