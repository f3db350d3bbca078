/*
 * Wraps melon_com_lorvidor_vpn_hujaxe4_activity_remmga0, a LinearLayout root with one required
 * TextView, tv_text. Both inflate overloads run through the three-argument form, which inflates
 * without attaching and then calls bind. bind checks for tv_text, casts the root, and returns an
 * immutable holder, or throws when tv_text is absent.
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
 * Binds a layout whose root is a LinearLayout holding one required TextView, tv_text.
 */
public final class MelonComLorvidorVpnHujaxe4ActivityRemmga0Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * It is final and set once in the constructor from bind's checked lookup, so it stays non-null
     * for the life of the binding.
     */
    @NonNull
    public final TextView tvText;

    private MelonComLorvidorVpnHujaxe4ActivityRemmga0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed so that callers need no cast.
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The result is a detached root without parent
     * layout params.
     */
    @NonNull
    public static MelonComLorvidorVpnHujaxe4ActivityRemmga0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComLorvidorVpnHujaxe4ActivityRemmga0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so a null parent works only when attachToParent is false.
        // If it is true with a null parent, this throws NullPointerException.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_hujaxe4_activity_remmga0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComLorvidorVpnHujaxe4ActivityRemmga0Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            // A null result passes this cast and reaches the null check. A view of another class
            // under tv_text throws ClassCastException instead of the missing-view error.
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new MelonComLorvidorVpnHujaxe4ActivityRemmga0Binding((LinearLayout) rootView, tvText);
        }
        // Reached only when tv_text is absent; id still holds its value for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name that getResourceName returns rather than the raw
        // int id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
