/*
 * Wraps melon_com_lorvidor_vpn_zitufb1_activity_dcqvkd3: a LinearLayout root and its one required
 * TextView, tv_text. Both inflate overloads reach bind through the three-argument form, which
 * inflates without attaching and then adds the root to parent only on request. bind can also wrap
 * a tree inflated elsewhere, as long as its root is a LinearLayout that contains tv_text.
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
 * Binds a layout with a LinearLayout root and one required TextView, tv_text, reached through the
 * public field.
 */
public final class MelonComLorvidorVpnZitufb1ActivityDcqvkd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * It is non-null for as long as the binding exists, because the private constructor is reached
     * only after bind has checked the lookup.
     */
    @NonNull
    public final TextView tvText;

    private MelonComLorvidorVpnZitufb1ActivityDcqvkd3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received. This is the view to place in a parent when
        // inflate was not asked to attach.
        return rootView;
    }

    /**
     * Passes a null parent and false, so nothing is attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static MelonComLorvidorVpnZitufb1ActivityDcqvkd3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComLorvidorVpnZitufb1ActivityDcqvkd3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_zitufb1_activity_dcqvkd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComLorvidorVpnZitufb1ActivityDcqvkd3Binding bind(@NonNull View rootView) {
        // Each lookup writes its id here before searching, so the failure path after the block
        // reports the view that was being searched for.
        int id;
        missingId: {
            id = R.id.tv_text;
            // The cast accepts null, which the following check handles. A non-TextView under
            // tv_text throws ClassCastException here instead.
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated layout's root is not a
            // LinearLayout.
            return new MelonComLorvidorVpnZitufb1ActivityDcqvkd3Binding((LinearLayout) rootView, tvText);
        }
        // Runs only when tv_text is absent. The exception names that view instead of failing later
        // on a null field.
        String missingId = rootView.getResources().getResourceName(id);
        // The int id is turned into its resource name by getResourceName, so the message shows a
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
