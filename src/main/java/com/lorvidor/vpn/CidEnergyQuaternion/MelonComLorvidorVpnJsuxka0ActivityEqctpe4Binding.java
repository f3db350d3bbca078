/*
 * Holds the LinearLayout root of melon_com_lorvidor_vpn_jsuxka0_activity_eqctpe4 and its one
 * required TextView, tv_text. Callers get an instance only through inflate or bind. Both inflate
 * forms inflate detached, add the root to parent if asked, and pass it to bind, which looks up
 * tv_text and returns the holder or throws.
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
 * Binds a layout whose root is a LinearLayout containing one required TextView, tv_text.
 */
public final class MelonComLorvidorVpnJsuxka0ActivityEqctpe4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled only by bind after a successful lookup. The private constructor means no instance
     * ever holds a null here.
     */
    @NonNull
    public final TextView tvText;

    private MelonComLorvidorVpnJsuxka0ActivityEqctpe4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root that bind wrapped. This is the view that was added to parent when
        // inflate was asked to attach.
        return rootView;
    }

    /**
     * Short form with no parent and no attaching. The caller must attach the returned root itself
     * if it is to be shown.
     */
    @NonNull
    public static MelonComLorvidorVpnJsuxka0ActivityEqctpe4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComLorvidorVpnJsuxka0ActivityEqctpe4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; addView does it when requested. attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_jsuxka0_activity_eqctpe4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComLorvidorVpnJsuxka0ActivityEqctpe4Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the code after the block can still read it
        // once a break happens.
        int id;
        missingId: {
            id = R.id.tv_text;
            // The cast does not reject null, so a missing view reaches the check below. A wrong
            // view type under tv_text throws ClassCastException here.
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new MelonComLorvidorVpnJsuxka0ActivityEqctpe4Binding((LinearLayout) rootView, tvText);
        }
        // Reached only when tv_text is absent; id still holds its value for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built from getResourceName, so it shows the view's resource name rather
        // than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
