/*
 * Binds view_vip_home_guide, whose ConstraintLayout root holds eight required children: a
 * countdown text, two LinearLayouts, two description texts, two plain Views and a RelativeLayout.
 * inflate builds the tree without attaching it, adds it to parent on request, and passes the root
 * to bind. The one-argument inflate does the same with no parent. bind searches for each id under
 * the root, and when every view is found it casts the root and builds a holder whose final public
 * fields give direct access to the views.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvidor.vpn.R;

/**
 * Binds the view_vip_home_guide layout. Once bind returns, every field is non-null, because any
 * absent view stops binding with an exception.
 */
public final class ViewVipHomeGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countdownTv;

    @NonNull
    public final LinearLayout llViewHomeGuide;

    @NonNull
    public final LinearLayout llVipTime;

    @NonNull
    public final TextView tvGuideDesc1;

    @NonNull
    public final TextView tvGuideDesc2;

    /**
     * Typed as a plain View, so bind needs no cast for it and accepts any widget class under
     * view_guide_add_normal_time.
     */
    @NonNull
    public final View viewGuideAddNormalTime;

    /**
     * Like viewGuideAddNormalTime, it is a plain View with no cast, and any widget type under
     * view_guide_add_video_time is accepted.
     */
    @NonNull
    public final View viewGuideAddVideoTime;

    /**
     * bind casts this view to RelativeLayout. A view of another type under view_home_vip_empty
     * throws ClassCastException there, not the missing-view NullPointerException.
     */
    @NonNull
    public final RelativeLayout viewHomeVipEmpty;

    /**
     * Receives views that bind has already checked for null. Because the constructor is private,
     * bind is the only way to build an instance.
     */
    private ViewVipHomeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countdownTv,
        @NonNull LinearLayout llViewHomeGuide, @NonNull LinearLayout llVipTime,
        @NonNull TextView tvGuideDesc1, @NonNull TextView tvGuideDesc2,
        @NonNull View viewGuideAddNormalTime, @NonNull View viewGuideAddVideoTime,
        @NonNull RelativeLayout viewHomeVipEmpty) {
        this.rootView = rootView;
        this.countdownTv = countdownTv;
        this.llViewHomeGuide = llViewHomeGuide;
        this.llVipTime = llVipTime;
        this.tvGuideDesc1 = tvGuideDesc1;
        this.tvGuideDesc2 = tvGuideDesc2;
        this.viewGuideAddNormalTime = viewGuideAddNormalTime;
        this.viewGuideAddVideoTime = viewGuideAddVideoTime;
        this.viewHomeVipEmpty = viewHomeVipEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast, the view to add to a parent when inflate
        // did not attach it.
        return rootView;
    }

    /**
     * With no parent, the root gets no parent-derived layout params and is not attached.
     */
    @NonNull
    public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params; attaching is left to the explicit
        // addView below. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_vip_home_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVipHomeGuideBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before its null check, so after a break id holds the first
        // absent view's id. Views are checked in field order, and only that first one is named.
        missingId: {
            id = R.id.countdown_tv;
            // The explicit cast throws ClassCastException if the view under countdown_tv is not a
            // TextView. A null result passes the cast and reaches the check below.
            TextView countdownTv = (TextView) rootView.findViewById(id);
            if (countdownTv == null) {
                break missingId;
            }

            id = R.id.ll_view_home_guide;
            // Same pattern as above: a wrong type under ll_view_home_guide fails the cast, while
            // an absent view falls through to the null check.
            LinearLayout llViewHomeGuide = (LinearLayout) rootView.findViewById(id);
            if (llViewHomeGuide == null) {
                break missingId;
            }

            id = R.id.ll_vip_time;
            LinearLayout llVipTime = (LinearLayout) rootView.findViewById(id);
            if (llVipTime == null) {
                break missingId;
            }

            id = R.id.tv_guide_desc_1;
            TextView tvGuideDesc1 = (TextView) rootView.findViewById(id);
            if (tvGuideDesc1 == null) {
                break missingId;
            }

            id = R.id.tv_guide_desc_2;
            TextView tvGuideDesc2 = (TextView) rootView.findViewById(id);
            if (tvGuideDesc2 == null) {
                break missingId;
            }

            id = R.id.view_guide_add_normal_time;
            // No cast is needed here because the field is declared as a plain View.
            View viewGuideAddNormalTime = rootView.findViewById(id);
            if (viewGuideAddNormalTime == null) {
                break missingId;
            }

            id = R.id.view_guide_add_video_time;
            View viewGuideAddVideoTime = rootView.findViewById(id);
            if (viewGuideAddVideoTime == null) {
                break missingId;
            }

            id = R.id.view_home_vip_empty;
            RelativeLayout viewHomeVipEmpty = (RelativeLayout) rootView.findViewById(id);
            if (viewHomeVipEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // even when all eight views were found.
            return new ViewVipHomeGuideBinding((ConstraintLayout) rootView, countdownTv,
                    llViewHomeGuide, llVipTime, tvGuideDesc1, tvGuideDesc2, viewGuideAddNormalTime,
                    viewGuideAddVideoTime, viewHomeVipEmpty);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
