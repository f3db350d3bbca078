/*
 * Binds the plan_fragment layout, whose FrameLayout root holds a nested v_plan_detail section, a
 * ConstraintLayout, a LinearLayout, a RecyclerView for the plan list and two TextViews. bind
 * resolves each child by id in order. The nested section is not stored as a raw view; it is passed
 * to VPlanDetailBinding.bind and reached through its own holder. The first missing id is reported
 * by resource name, and no partial holder is ever returned.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvidor.vpn.R;

public final class PlanFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the nested binding rather than the view; its getRoot returns the view found under
     * in_v_vpn_detail.
     */
    @NonNull
    public final VPlanDetailBinding inVVpnDetail;

    @NonNull
    public final TextView ivLogo;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final ConstraintLayout llLogo;

    @NonNull
    public final RecyclerView rvPlanList;

    @NonNull
    public final TextView testTextview2;

    private PlanFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull VPlanDetailBinding inVVpnDetail, @NonNull TextView ivLogo,
            @NonNull LinearLayout line, @NonNull ConstraintLayout llLogo,
            @NonNull RecyclerView rvPlanList, @NonNull TextView testTextview2) {
        this.rootView = rootView;
        this.inVVpnDetail = inVVpnDetail;
        this.ivLogo = ivLogo;
        this.line = line;
        this.llLogo = llLogo;
        this.rvPlanList = rvPlanList;
        this.testTextview2 = testTextview2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; the explicit addView below does
        // the attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.plan_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        missingId: {
            id = R.id.in_v_vpn_detail;
            View inVVpnDetail = rootView.findViewById(id);
            if (inVVpnDetail == null) {
                break missingId;
            }
            // VPlanDetailBinding.bind casts this view to FrameLayout, so in_v_vpn_detail must be a
            // FrameLayout. Otherwise a ClassCastException escapes here, outside the missing-id
            // reporting.
            VPlanDetailBinding binding_inVVpnDetail = VPlanDetailBinding.bind(inVVpnDetail);

            id = R.id.iv_logo;
            TextView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_logo;
            ConstraintLayout llLogo = rootView.findViewById(id);
            if (llLogo == null) {
                break missingId;
            }

            id = R.id.rv_plan_list;
            RecyclerView rvPlanList = rootView.findViewById(id);
            if (rvPlanList == null) {
                break missingId;
            }

            // This is the last check, and the holder is built only when all six lookups succeed. A
            // layout missing test_textview_2 alone still gets through five lookups and then
            // reports that id.
            id = R.id.test_textview_2;
            TextView testTextview2 = rootView.findViewById(id);
            if (testTextview2 == null) {
                break missingId;
            }

            // The root cast requires plan_fragment's top-level view to be a FrameLayout.
            return new PlanFragmentBinding((FrameLayout) rootView, binding_inVVpnDetail, ivLogo, line,
                    llLogo, rvPlanList, testTextview2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
