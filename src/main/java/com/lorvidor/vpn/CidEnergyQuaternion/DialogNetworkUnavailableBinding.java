/*
 * Both inflate methods end in bind. bind looks up the two text views in order and either builds
 * the binding or throws, naming the id it could not find. The constructor is private, so bind is
 * the only way to get an instance.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.R;

/**
 * Binds dialog_network_unavailable, a RelativeLayout root with a close text view and a retry text
 * view. Both are required.
 */
public final class DialogNetworkUnavailableBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView networkUnavailableCloseBtnTv;

    @NonNull
    public final TextView networkUnavailableRetryBtnTv;

    private DialogNetworkUnavailableBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView networkUnavailableCloseBtnTv,
        @NonNull TextView networkUnavailableRetryBtnTv) {
        this.rootView = rootView;
        this.networkUnavailableCloseBtnTv = networkUnavailableCloseBtnTv;
        this.networkUnavailableRetryBtnTv = networkUnavailableRetryBtnTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same view object that bind received.
        return rootView;
    }

    @NonNull
    public static DialogNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and the
        // caller's later addView supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches on request. Passing
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_network_unavailable, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so if bind then throws, root stays in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetworkUnavailableBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the absent view.
        int id;
        // The close view is checked before the retry view. If both are absent, the exception names
        // only the close view, since id still holds its value.
        missingId: {
            id = R.id.network_unavailable_close_btn_tv;
            // A view with this id that is not a TextView throws ClassCastException here.
            TextView networkUnavailableCloseBtnTv = (TextView) rootView.findViewById(id);
            if (networkUnavailableCloseBtnTv == null) {
                break missingId;
            }

            id = R.id.network_unavailable_retry_btn_tv;
            TextView networkUnavailableRetryBtnTv = (TextView) rootView.findViewById(id);
            if (networkUnavailableRetryBtnTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the dialog layout's root is not a RelativeLayout.
            return new DialogNetworkUnavailableBinding((RelativeLayout) rootView, networkUnavailableCloseBtnTv,
                    networkUnavailableRetryBtnTv);
        }
        // Turns the id of the first absent view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // With only the retry view absent, the message ends in
        // "id/network_unavailable_retry_btn_tv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
