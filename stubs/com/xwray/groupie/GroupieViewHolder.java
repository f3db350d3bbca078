// Stand-in for groupie's GroupieViewHolder (com.github.lisawray.groupie, not served): the RecyclerView holder
// of one item's view, with the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    public Item<?> getItem() {
        return item;
    }
}
