/*
 * Binds melon_com_lorvidor_vpn_occrsd3_activity_crgmee4, whose LinearLayout root must contain a
 * TextView with id tv_text. inflate creates the view tree without attaching it, optionally adds it
 * to parent, and passes it to bind. bind verifies tv_text, casts the root, and builds a holder
 * whose two final fields never change afterwards.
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
 * Binds a layout with a LinearLayout root and a single required TextView, tv_text.
 */
public final class MelonComLorvidorVpnOccrsd3ActivityCrgmee4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public so that callers read the text view directly. It is non-null because bind throws
     * before construction whenever the lookup fails.
     */
    @NonNull
    public final TextView tvText;

    private MelonComLorvidorVpnOccrsd3ActivityCrgmee4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast, the top of the inflated tree.
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The root comes back detached and without
     * parent layout params.
     */
    @NonNull
    public static MelonComLorvidorVpnOccrsd3ActivityCrgmee4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComLorvidorVpnOccrsd3ActivityCrgmee4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; addView does it when asked. attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_occrsd3_activity_crgmee4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComLorvidorVpnOccrsd3ActivityCrgmee4Binding bind(@NonNull View rootView) {
        // The id of the view being looked up is stored here first, so the failure path can report
        // which view was missing.
        int id;
        missingId: {
            id = R.id.tv_text;
            // A null from findViewById passes this cast and is caught by the check below. A view
            // of the wrong class throws ClassCastException instead.
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new MelonComLorvidorVpnOccrsd3ActivityCrgmee4Binding((LinearLayout) rootView, tvText);
        }
        // Only reached when tv_text is absent, so the message always names tv_text.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the int id into a resource name for a readable message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
