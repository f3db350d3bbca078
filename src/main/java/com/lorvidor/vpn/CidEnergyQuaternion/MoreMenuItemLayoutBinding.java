/*
 * Binds one row of more_menu_item_layout: a LinearLayout root holding a divider, a
 * MaterialRippleLayout, an icon ImageView and a title TextView. Callers either inflate the layout
 * or bind a view they already have, and both paths end in bind. bind resolves the four children by
 * id in a fixed order and stops at the first one that is missing. A returned instance therefore
 * has all four fields set from real views.
 */
package com.lorvidor.vpn.CidEnergyQuaternion;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class MoreMenuItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so the more_item_divider lookup accepts any view class.
     */
    @NonNull
    public final View moreItemDivider;

    @NonNull
    public final MaterialRippleLayout moreItemMainLayout;

    @NonNull
    public final ImageView moreItemTitleImgIv;

    @NonNull
    public final TextView moreItemTitleStrTv;

    private MoreMenuItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull View moreItemDivider, @NonNull MaterialRippleLayout moreItemMainLayout,
            @NonNull ImageView moreItemTitleImgIv, @NonNull TextView moreItemTitleStrTv) {
        this.rootView = rootView;
        this.moreItemDivider = moreItemDivider;
        this.moreItemMainLayout = moreItemMainLayout;
        this.moreItemTitleImgIv = moreItemTitleImgIv;
        this.moreItemTitleStrTv = moreItemTitleStrTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params here; attaching happens in the branch
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.more_menu_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreMenuItemLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        // The order of checks decides which id the error names when several are missing. The
        // divider is checked first, so a layout lacking both the divider and the icon reports
        // more_item_divider.
        missingId: {
            id = R.id.more_item_divider;
            View moreItemDivider = rootView.findViewById(id);
            if (moreItemDivider == null) {
                break missingId;
            }

            id = R.id.more_item_main_layout;
            // findViewById is generic, so the result is cast to MaterialRippleLayout at
            // assignment. A view of another type under this id throws ClassCastException rather
            // than breaking out.
            MaterialRippleLayout moreItemMainLayout = rootView.findViewById(id);
            if (moreItemMainLayout == null) {
                break missingId;
            }

            id = R.id.more_item_title_img_iv;
            ImageView moreItemTitleImgIv = rootView.findViewById(id);
            if (moreItemTitleImgIv == null) {
                break missingId;
            }

            id = R.id.more_item_title_str_tv;
            TextView moreItemTitleStrTv = rootView.findViewById(id);
            if (moreItemTitleStrTv == null) {
                break missingId;
            }

            return new MoreMenuItemLayoutBinding((LinearLayout) rootView, moreItemDivider,
                    moreItemMainLayout, moreItemTitleImgIv, moreItemTitleStrTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
