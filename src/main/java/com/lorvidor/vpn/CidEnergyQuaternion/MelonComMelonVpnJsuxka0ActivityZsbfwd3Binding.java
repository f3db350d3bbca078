/*
 * Binds the melon_com_lorvidor_vpn_jsuxka0_activity_zsbfwd3 layout, whose LinearLayout root
 * carries one required TextView, tv_text. The inflate overloads produce the root and pass it to
 * bind. bind looks up tv_text and either returns the holder or throws naming the missing id.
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

public final class MelonComMelonVpnJsuxka0ActivityZsbfwd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private MelonComMelonVpnJsuxka0ActivityZsbfwd3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MelonComMelonVpnJsuxka0ActivityZsbfwd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComMelonVpnJsuxka0ActivityZsbfwd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root layout params suited to
        // parent; addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_jsuxka0_activity_zsbfwd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComMelonVpnJsuxka0ActivityZsbfwd3Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        // With only one lookup, reaching the code after this block always means tv_text was
        // absent.
        missingId: {
            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new MelonComMelonVpnJsuxka0ActivityZsbfwd3Binding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
