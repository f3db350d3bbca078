/*
 * Finds the single required TextView, tv_text, in melon_com_lorvidor_vpn_auwmqc2_activity_avtmzd3
 * and keeps it beside the LinearLayout root. Both inflate overloads end in bind, and the
 * one-argument form passes a null parent without attaching. bind can also be used alone on a view
 * that was inflated elsewhere.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.R;

/**
 * Binds a layout with a LinearLayout root and a single required TextView, tv_text, exposed as a
 * public field.
 */
public final class MelonComLorvidorVpnAuwmqc2ActivityAvtmzd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * It is assigned once, from a lookup that bind has already checked for null, so it is never
     * null while the binding exists.
     */
    @NonNull
    public final TextView tvText;

    private MelonComLorvidorVpnAuwmqc2ActivityAvtmzd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view that inflate or the caller passed to bind, whether or not it was
        // attached to a parent.
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static MelonComLorvidorVpnAuwmqc2ActivityAvtmzd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComLorvidorVpnAuwmqc2ActivityAvtmzd3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching waits for addView.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_auwmqc2_activity_avtmzd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComLorvidorVpnAuwmqc2ActivityAvtmzd3Binding bind(@NonNull View rootView) {
        // id is set before the lookup so that the failure path after the labeled block can name
        // the view.
        int id;
        missingId: {
            id = R.id.tv_text;
            // The explicit cast lets a null result through to the check below. A non-TextView
            // found under tv_text throws ClassCastException here instead.
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new MelonComLorvidorVpnAuwmqc2ActivityAvtmzd3Binding((LinearLayout) rootView, tvText);
        }
        // Runs only when tv_text is absent. The message names it instead of letting a null field
        // through.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
