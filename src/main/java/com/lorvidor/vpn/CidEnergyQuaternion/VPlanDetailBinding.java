/*
 * Binds v_plan_detail, whose FrameLayout root has no children looked up by id, so the holder
 * carries only the root. PlanFragmentBinding calls bind on its nested in_v_vpn_detail view.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.R;

public final class VPlanDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private VPlanDetailBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VPlanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the parent only sets up layout params; the addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.v_plan_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VPlanDetailBinding bind(@NonNull View rootView) {
        // With no children to look up there is no missing-id path. A null root is the only input
        // rejected, and the message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new VPlanDetailBinding((FrameLayout) rootView);
    }
}
