/*
 * Binds vip_hot_item_layout, whose root is a MaterialRippleLayout that also serves as the mtBuy
 * field, with an icon and five texts for titles and prices inside. Both inflate overloads create
 * the tree detached, add it to parent only on request, and pass the root to bind. bind looks up
 * six ids in order and takes mtBuy straight from the root. It then either returns a holder with
 * every field set or throws, naming the first id it could not find.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.lorvidor.vpn.R;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Holds the views of vip_hot_item_layout. root and mtBuy are the same object, so eight fields
 * cover seven distinct views.
 */
public final class VipHotItemLayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot(), which returns it typed as
     * MaterialRippleLayout.
     */
    @NonNull
    private final MaterialRippleLayout root;

    @NonNull
    public final ImageView icon;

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

    /**
     * rootView and mtBuy are expected to be the same instance, and bind always passes it twice.
     */
    private VipHotItemLayoutBinding(@NonNull MaterialRippleLayout rootView,
                               @NonNull ImageView icon,
                               @NonNull MaterialRippleLayout mtBuy,
                               @NonNull TextView oldPrice,
                               @NonNull TextView tvCurrentPrice,
                               @NonNull TextView tvSubDiscount,
                               @NonNull TextView tvSubTitle,
                               @NonNull TextView tvTitle) {
        this.root = rootView;
        this.icon = icon;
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
        return root;
    }

    @NonNull
    public static VipHotItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is done below, so bind receives the
        // layout root and not parent.
        View root = inflater.inflate(R.layout.vip_hot_item_layout, parent, false);
        // If attachToParent is true and parent is null, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This short form passes a null parent and does not attach, so the caller must add the
     * returned root itself.
     */
    @NonNull
    public static VipHotItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipHotItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the block can report it. The mtBuy
        // step leaves it unchanged, still equal to R.id.icon until the next lookup.
        int id;
missingId: {
            // If icon is missing, nothing below runs, including the root cast, so the error names
            // icon.
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // The root view itself serves as the buy button.
            MaterialRippleLayout mtBuy = (MaterialRippleLayout) rootView;

            // mtBuy needs no lookup, so it can never be the id reported missing. A root of the
            // wrong type fails the cast above with ClassCastException instead.
            id = R.id.old_price;
            TextView oldPrice = rootView.findViewById(id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            // As with every lookup here, assigning the generic findViewById result to TextView
            // throws ClassCastException if another view class sits under tv_current_price.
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

            // Passing mtBuy for both arguments makes getRoot() return the buy button itself. A
            // listener or state set on one therefore applies to the other.
            return new VipHotItemLayoutBinding(mtBuy, icon,
                    mtBuy, oldPrice, tvCurrentPrice, tvSubDiscount,
                    tvSubTitle, tvTitle);
        }
        // Example: if icon and old_price exist but tv_current_price does not, the break leaves id
        // at R.id.tv_current_price, and that entry's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
