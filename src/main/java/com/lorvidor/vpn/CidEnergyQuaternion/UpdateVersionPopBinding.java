/*
 * Binds update_version_pop: a FrameLayout root holding an icon, a ConstraintLayout named
 * layoutAlert, a single_ok TextView, and title and subtitle texts. Callers inflate it either with
 * only an inflater or with a parent and an attach flag. Both routes end in bind, which checks the
 * five ids in order and stops at the first one that is absent. The field root stores the view
 * passed as rootView, and getRoot returns it typed as FrameLayout.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvidor.vpn.R;

/**
 * Holds the views of update_version_pop as fields. Every field is non-null once built, because
 * bind throws on the first view it cannot find.
 */
public final class UpdateVersionPopBinding implements ViewBinding {

    /**
     * Kept private, unlike the child fields, so callers reach the root only through getRoot().
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView icon;

    /**
     * Because the local in bind is typed ConstraintLayout, the generic findViewById result is cast
     * on assignment. A different view class under layoutAlert throws ClassCastException there.
     */
    @NonNull
    public final ConstraintLayout layoutAlert;

    @NonNull
    public final TextView singleOk;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private UpdateVersionPopBinding(@NonNull FrameLayout rootView,
                             @NonNull ImageView icon,
                             @NonNull ConstraintLayout layoutAlert,
                             @NonNull TextView singleOk,
                             @NonNull TextView tvSubTitle,
                             @NonNull TextView tvTitle) {
        this.root = rootView;
        this.icon = icon;
        this.layoutAlert = layoutAlert;
        this.singleOk = singleOk;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpdateVersionPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params. It
        // also returns the layout's own root rather than parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.update_version_pop, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This convenience form passes a null parent and does not attach, so the result is detached
     * and has no parent layout params.
     */
    @NonNull
    public static UpdateVersionPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateVersionPopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the code after the block can still read the
        // last id tried.
        int id;
// Each lookup stores its id before searching. On a break, id names the first missing view and the
// later lookups are skipped.
missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.layoutAlert;
            ConstraintLayout layoutAlert = rootView.findViewById(id);
            if (layoutAlert == null) {
                break missingId;
            }

            id = R.id.single_ok;
            TextView singleOk = rootView.findViewById(id);
            if (singleOk == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout. Any other type fails this cast with
            // ClassCastException instead of the missing-view error.
            return new UpdateVersionPopBinding((FrameLayout) rootView, icon, layoutAlert, singleOk,
                    tvSubTitle, tvTitle);
        }
        // Example: if icon and layoutAlert are found but single_ok is not, id still equals
        // R.id.single_ok here and the message names that entry. tvSubTitle and tvTitle are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
