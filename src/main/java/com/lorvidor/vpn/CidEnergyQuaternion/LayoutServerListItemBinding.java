/*
 * Looks up the five required child views of layout_server_list_item once and keeps them in final
 * fields, so callers read the row's views without searching again. inflate creates the row without
 * attaching it, adds it to parent only on request, then hands the new root to bind. bind can also
 * be called on a view inflated elsewhere. It stops at the first absent id with a
 * NullPointerException naming it, and it casts the root to LinearLayout.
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

/**
 * View binding for layout_server_list_item: one server row, its root being the clickable view,
 * with the flag, name, VIP badge, ping signal and selection mark.
 */
public final class LayoutServerListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView, because the constructor assigns the root to both. The
     * row's root can therefore be reached through this public field as well as through getRoot().
     */
    @NonNull
    public final LinearLayout LastPanningGateways;

    @NonNull
    public final ImageView AloneWeightDictionaries;

    @NonNull
    public final TextView ColsSoccerChromatic;

    @NonNull
    public final TextView PsGallonHorizontal;

    @NonNull
    public final ImageView LanviNix;

    @NonNull
    public final ImageView ListsBiggerIntersects;

    private LayoutServerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView flag,
            @NonNull TextView name, @NonNull TextView vipBadge, @NonNull ImageView signal,
            @NonNull ImageView statusView) {
        this.rootView = rootView;
        this.LastPanningGateways = rootView;
        this.AloneWeightDictionaries = flag;
        this.ColsSoccerChromatic = name;
        this.PsGallonHorizontal = vipBadge;
        this.LanviNix = signal;
        this.ListsBiggerIntersects = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is used only for layout params during inflation. It must be non-null when
     * attachToParent is true, because addView is called on it directly.
     */
    @NonNull
    public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServerListItemBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it holds the id of the first missing
        // view. The lookups run in order: server_item_flag, server_item_name,
        // server_item_vip_badge, server_item_signal, server_item_status_view.
        int id;
        missingId: {
            id = R.id.server_item_flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }
            id = R.id.server_item_name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.server_item_vip_badge;
            TextView vipBadge = rootView.findViewById(id);
            if (vipBadge == null) {
                break missingId;
            }
            id = R.id.server_item_signal;
            ImageView signal = rootView.findViewById(id);
            if (signal == null) {
                break missingId;
            }
            id = R.id.server_item_status_view;
            ImageView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }
            // This cast runs only after all five views were found. It throws ClassCastException if
            // the root is not a LinearLayout.
            return new LayoutServerListItemBinding((LinearLayout) rootView, flag, name, vipBadge, signal,
                    statusView);
        }
        // getResourceName turns the int id into its resource name, so the message reads as a view
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
