/*
 * Shows a full-screen disconnect confirmation dialog with a native ad slot. TiedScreenHandball
 * creates and shows it with the caller's DialogActionCallback. onCreateView inflates the layout
 * into rootView, then onActivityCreated wires the two buttons and requests an ad for the
 * "dis_confirm" slot into adContainer. Either button reports to the callback, if one was given,
 * and then dismisses. dismiss and onDestroy both empty and null adContainer, which the ad
 * callbacks check so they stop acting once the dialog has closed.
 */
package com.lorvidor.vpn.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.lorvidor.vpn.R;
import com.lorvidor.vpn.dialog.base.BaseFullScreenDialogFragment;
import com.telsavio.telsavio.LastPanningGateways.LastPanningGateways.SdItalianRemoving;
import com.telsavio.telsavio.listener.AdEventListener;

public class DisconnectConfirmDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener {
    private DialogActionCallback listener;
    private ViewGroup adContainer;
    /**
     * Set when the ad helper reports onShow; it stops the load-complete callback from requesting
     * the ad again.
     */
    private boolean adShown;
    private View rootView;

    private void setListener(DialogActionCallback listener) {
        this.listener = listener;
    }

    /**
     * The callback lives only in an instance field, so it is set before show and is not stored in
     * the fragment arguments.
     */
    public static DisconnectConfirmDialogFragment TiedScreenHandball(FragmentManager fragmentManager, DialogActionCallback listener) {
        DisconnectConfirmDialogFragment fragment = new DisconnectConfirmDialogFragment();
        fragment.setListener(listener);
        fragment.show(fragmentManager, DisconnectConfirmDialogFragment.class.getSimpleName());
        return fragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // rootView is assigned in onCreateView, which runs before onActivityCreated, so it is
        // non-null here.
        rootView.findViewById(R.id.dialog_disconnect_ok).setOnClickListener(this);
        rootView.findViewById(R.id.dialog_disconnect_no).setOnClickListener(this);

        adContainer = rootView.findViewById(R.id.fl_confirm_native_ad_container);
        com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical.SoundMaskingCompared(getContext().getApplicationContext(), adContainer, "dis_confirm", new AdEventListener() {
            @Override
            public void onAdError(Context context, String platformType, String adUnitId, int errorCode, String errorInfo, String domain) {
                // Empty
            }

            @Override
            public void onAdEventCompleted(Context context, SdItalianRemoving wrapper, String platformType, int priority) {

                // A null container means dismiss or onDestroy already ran, so the late result is
                // ignored.
                if (adContainer == null) {
                    return;
                }
                if (adShown) {
                    return;
                }

                // Calls the helper again with the same container and slot name but no listeners,
                // as long as nothing has been shown yet.
                com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical.SoundMaskingCompared(getContext().getApplicationContext(), adContainer, "dis_confirm", null, null);
            }
        }, new com.telsavio.handler.ListsBiggerIntersects.YelpQualityClinical.ListsBiggerIntersects_2() {
            @Override
            public void onShow() {
                adShown = true;
            }

            @Override
            public void SdItalianRemoving() {
                // Empty
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The callback runs before dismiss, so it sees the dialog still attached.
        if (id == R.id.dialog_disconnect_no) {
            if (null != listener) {
                listener.onNegativeAction();
            }
            dismiss();
        } else if (id == R.id.dialog_disconnect_ok) {
            if (null != listener) {
                listener.onPositiveAction();
            }
            dismiss();
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.dialog_disconnect_confirm, container);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Repeats the dismiss cleanup for the case where the fragment is destroyed without dismiss
        // having been called.
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer = null;
        }
    }
}
