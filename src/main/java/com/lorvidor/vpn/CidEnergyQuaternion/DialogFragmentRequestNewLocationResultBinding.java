/*
 * Wraps the dialog_fragment_request_new_location_result layout so callers reach its OK button and
 * region-name text as typed fields instead of repeated lookups. Either inflate overload produces a
 * root view and hands it to bind. bind finds each child by id, throws with the resource name of
 * the first one absent, and otherwise builds the holder. The root must be a LinearLayout, since
 * bind casts it.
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

import com.lorvidor.vpn.R;

public final class DialogFragmentRequestNewLocationResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView requestNewLocationResultOkBtn;

    @NonNull
    public final TextView requestNewLocationResultRegionNameTv;

    private DialogFragmentRequestNewLocationResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView requestNewLocationResultOkBtn,
            @NonNull TextView requestNewLocationResultRegionNameTv) {
        this.rootView = rootView;
        this.requestNewLocationResultOkBtn = requestNewLocationResultOkBtn;
        this.requestNewLocationResultRegionNameTv = requestNewLocationResultRegionNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentRequestNewLocationResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no parent-derived layout params, so the
        // caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentRequestNewLocationResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params that suit the
        // parent, while attaching is left to the explicit addView below; attachToParent true
        // therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_request_new_location_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentRequestNewLocationResultBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported below.
        int id;
        // Lookups run in order and the first null breaks out. For example, if the OK button is
        // found but the region text is not, id still holds
        // request_new_location_result_region_name_tv and that name is reported.
        missingId: {
            id = R.id.request_new_location_result_ok_btn;
            TextView requestNewLocationResultOkBtn = rootView.findViewById(id);
            if (requestNewLocationResultOkBtn == null) {
                break missingId;
            }

            id = R.id.request_new_location_result_region_name_tv;
            TextView requestNewLocationResultRegionNameTv = rootView.findViewById(id);
            if (requestNewLocationResultRegionNameTv == null) {
                break missingId;
            }

            return new DialogFragmentRequestNewLocationResultBinding((LinearLayout) rootView,
                    requestNewLocationResultOkBtn, requestNewLocationResultRegionNameTv);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
