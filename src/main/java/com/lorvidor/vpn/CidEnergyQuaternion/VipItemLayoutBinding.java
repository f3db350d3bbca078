/*
 * Binds vip_item_layout, whose root is a MaterialRippleLayout holding five TextViews for titles
 * and prices. The root is exposed twice, through getRoot() and through the public mtBuy field, and
 * both are the same object. bind checks the five text views in order and throws with the resource
 * name of the first one missing. The inflate overloads feed it a freshly inflated root.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class VipItemLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialRippleLayout rootView;

    /**
     * Same reference as rootView; bind sets it from the root and does not look it up by id.
     */
    @NonNull
    public final MaterialRippleLayout mtBuy;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvSubDiscount;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private VipItemLayoutBinding(@NonNull MaterialRippleLayout rootView,
            @NonNull MaterialRippleLayout mtBuy, @NonNull TextView oldPrice,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvSubDiscount,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.mtBuy = mtBuy;
        this.oldPrice = oldPrice;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvSubDiscount = tvSubDiscount;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.vip_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        missingId: {
            // Taken from the root by a cast, with no findViewById, so it has no null check and
            // sets no id. A root that is not a MaterialRippleLayout throws ClassCastException
            // here, before any lookup.
            MaterialRippleLayout mtBuy = (MaterialRippleLayout) rootView;

            // If old_price is missing, id is still R.id.old_price when the break lands, so the
            // message names old_price; the mtBuy step above never touches id.
            id = R.id.old_price;
            TextView oldPrice = rootView.findViewById(id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = rootView.findViewById(id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_discount;
            TextView tvSubDiscount = rootView.findViewById(id);
            if (tvSubDiscount == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as mtBuy, so both fields refer
            // to the same view.
            return new VipItemLayoutBinding((MaterialRippleLayout) rootView, mtBuy, oldPrice,
                    tvCurrentPrice, tvSubDiscount, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
