/*
 * Keeps the LinearLayout root of melon_com_lorvidor_vpn_zitufb1_activity_dorkae4 and its required
 * TextView, tv_text, in final fields. inflate creates the tree detached, adds it to parent when
 * asked, and passes the root to bind. bind either returns the holder or throws a
 * NullPointerException naming tv_text, so callers never get a partly filled binding.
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
 * Binds a layout with a LinearLayout root and one required TextView, tv_text, exposed as a public
 * field.
 */
public final class MelonComLorvidorVpnZitufb1ActivityDorkae4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned only from bind's checked lookup, so callers can use it without a null test.
     */
    @NonNull
    public final TextView tvText;

    private MelonComLorvidorVpnZitufb1ActivityDorkae4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root of the inflated tree, whether or not inflate attached it.
        return rootView;
    }

    /**
     * Passes a null parent and no attaching. The returned root must be attached by the caller.
     */
    @NonNull
    public static MelonComLorvidorVpnZitufb1ActivityDorkae4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MelonComLorvidorVpnZitufb1ActivityDorkae4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params. addView attaches on request, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.melon_com_lorvidor_vpn_zitufb1_activity_dorkae4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MelonComLorvidorVpnZitufb1ActivityDorkae4Binding bind(@NonNull View rootView) {
        // id is stored before the lookup, so on a break it still names the view that was being
        // searched for.
        int id;
        missingId: {
            id = R.id.tv_text;
            // Null survives this cast and reaches the check below. A view of another class under
            // tv_text throws ClassCastException here.
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new MelonComLorvidorVpnZitufb1ActivityDorkae4Binding((LinearLayout) rootView, tvText);
        }
        // Runs only when tv_text is absent. The exception names it, so a null field never escapes.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the id's resource name, so the message reads as a name rather than
        // an int.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
