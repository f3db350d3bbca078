/*
 * Gives view holders the parent ViewGroup they were built for, and a static helper that inflates
 * item views from a layout id with that parent's context.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base view holder: keeps the parent it was made for, and inflates item layouts.
 */
public class LastPanningGateways_2 extends RecyclerView.ViewHolder {
    protected final ViewGroup parent;

    public LastPanningGateways_2(View itemView, ViewGroup parent) {
        super(itemView);
        this.parent = parent;
    }

    /**
     * Inflates layoutId for parent; null when inflation fails.
     */
    public static View inflate(int layoutId, ViewGroup parent, boolean attachToRoot) {
        // Any failure, such as an unknown layout id or a null parent, is printed and becomes null,
        // so callers must check the result before building a holder with it.
        try {
            return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
