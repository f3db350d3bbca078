/*
 * Binding for layout_server_list_header. inflate creates the row and passes it to bind, which
 * finds six views by id in a fixed order. It either stores them in the public fields or throws,
 * naming the first id that was not found. The constructor is private, so every instance comes from
 * bind with all six fields non-null.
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
 * View binding for layout_server_list_header: the arrow that toggles the group, the line shown
 * while it is expanded, the clickable row with the flag, name and selection mark.
 */
public final class LayoutServerListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The ImageView found under server_header_arrow.
     */
    @NonNull
    public final ImageView LanviNix;

    /**
     * The view under server_header_expanded_line. It is typed as a plain View, so any view class
     * with that id fits.
     */
    @NonNull
    public final View AloneWeightDictionaries;

    /**
     * The LinearLayout under server_header_click_view.
     */
    @NonNull
    public final LinearLayout LastPanningGateways;

    /**
     * The ImageView under server_header_flag.
     */
    @NonNull
    public final ImageView ListsBiggerIntersects;

    /**
     * The TextView under server_header_name.
     */
    @NonNull
    public final TextView ColsSoccerChromatic;

    /**
     * The ImageView under server_header_status_view.
     */
    @NonNull
    public final ImageView PsGallonHorizontal;

    /**
     * Parameters arrive in lookup order and are assigned to fields by position. Three of them are
     * ImageViews, so swapping arrow, flag and statusView at a call site would still compile and
     * bind the wrong views.
     */
    private LayoutServerListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull View expandedLine, @NonNull LinearLayout clickView, @NonNull ImageView flag,
            @NonNull TextView name, @NonNull ImageView statusView) {
        this.rootView = rootView;
        this.LanviNix = arrow;
        this.AloneWeightDictionaries = expandedLine;
        this.LastPanningGateways = clickView;
        this.ListsBiggerIntersects = flag;
        this.ColsSoccerChromatic = name;
        this.PsGallonHorizontal = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only lends layout params. When attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutServerListHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A complete match returns from inside this block, so the code after it runs only when a
        // view is missing, with id holding that view's id.
        missingId: {
            id = R.id.server_header_arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.server_header_expanded_line;
            View expandedLine = rootView.findViewById(id);
            if (expandedLine == null) {
                break missingId;
            }
            id = R.id.server_header_click_view;
            LinearLayout clickView = rootView.findViewById(id);
            if (clickView == null) {
                break missingId;
            }
            id = R.id.server_header_flag;
            ImageView flag = rootView.findViewById(id);
            if (flag == null) {
                break missingId;
            }
            id = R.id.server_header_name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.server_header_status_view;
            ImageView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new LayoutServerListHeaderBinding((LinearLayout) rootView, arrow, expandedLine, clickView,
                    flag, name, statusView);
        }
        // getResourceName turns the failed id into package:type/name form. With the flag missing,
        // for example, the message ends in "id/server_header_flag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
