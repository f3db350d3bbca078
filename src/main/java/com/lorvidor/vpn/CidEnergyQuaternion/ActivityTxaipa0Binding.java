/*
 * Both inflate overloads end in bind. bind requires tv_text and casts the root to LinearLayout,
 * and a missing tv_text ends in a NullPointerException naming it.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.R;

/**
 * View binding for the melon_com_lorvidor_vpn_jsuxka0_activity_txaipa0 layout, holding its root and
 * one text view.
 */
public final class ActivityTxaipa0Binding implements ViewBinding {

    private final @NonNull LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private ActivityTxaipa0Binding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvText
    ) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTxaipa0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTxaipa0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the new root rather than the parent. An
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_jsuxka0_activity_txaipa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTxaipa0Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(R.id.tv_text);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityTxaipa0Binding((LinearLayout) rootView, tvText);
        }
        // id still holds R.id.tv_text, the only lookup, so the message always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
