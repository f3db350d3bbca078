/*
 * Holds the dialog_new_version layout's ConstraintLayout root and three views looked up by ID.
 * Instances are created only through bind, after every lookup succeeds. Both inflate overloads
 * inflate the layout unattached and hand the root to bind. bind checks ll_update_info,
 * tv_credit_remind_title and tv_update_got_it in that order and throws on the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvidor.vpn.R;

/**
 * 新版本更新提示 Dialog 的视图绑定。
 */
public final class DialogNewVersionBinding implements ViewBinding {

    private @NonNull final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llUpdateInfo;

    @NonNull
    public final TextView tvCreditRemindTitle;

    @NonNull
    public final TextView tvUpdateGotIt;

    private DialogNewVersionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llUpdateInfo,
            @NonNull TextView tvCreditRemindTitle,
            @NonNull TextView tvUpdateGotIt
    ) {
        this.rootView = rootView;
        this.llUpdateInfo = llUpdateInfo;
        this.tvCreditRemindTitle = tvCreditRemindTitle;
        this.tvUpdateGotIt = tvUpdateGotIt;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the new root. addView then appends it to parent, which
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewVersionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ll_update_info;
            LinearLayout llUpdateInfo = rootView.findViewById(R.id.ll_update_info);
            // A null result skips the remaining lookups and leaves id set to this view's ID.
            // Example: if only tv_update_got_it is absent, the first two lookups succeed and the
            // message names tv_update_got_it.
            if (llUpdateInfo == null) break missingId;

            id = R.id.tv_credit_remind_title;
            TextView tvCreditRemindTitle = rootView.findViewById(R.id.tv_credit_remind_title);
            if (tvCreditRemindTitle == null) break missingId;

            id = R.id.tv_update_got_it;
            TextView tvUpdateGotIt = rootView.findViewById(R.id.tv_update_got_it);
            if (tvUpdateGotIt == null) break missingId;

            // The root is cast to ConstraintLayout to match getRoot's type. A different root class
            // throws ClassCastException instead of the missing-view error.
            return new DialogNewVersionBinding((ConstraintLayout) rootView, llUpdateInfo, tvCreditRemindTitle, tvUpdateGotIt);
        }
        // Resolves the numeric ID recorded before the failing lookup into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
