/*
 * Keeps the adapter's items in one private list that subclasses reach only through these methods;
 * getItemCount reports its size. Subclasses supply the holder creation and binding, reading items
 * by position.
 */
package com.bribeza.base.widget.baserecyclerview;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter over a list of items; subclasses make and bind the holders.
 */
public abstract class SdItalianRemoving<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Activity activity;
    private final List<T> items = new ArrayList<>();

    public SdItalianRemoving(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears the items.
     */
    public void BoostSingleSystolic() {
        items.clear();
    }

    /**
     * Appends the items; null is ignored.
     */
    public void MiterStringsSubtract(List<T> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * The item at position, null when out of range.
     */
    public T EdgesBetterTerminating(int position) {
        // Both bounds are checked, so a stale position such as -1 (RecyclerView.NO_POSITION) or
        // one past the end gives null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
