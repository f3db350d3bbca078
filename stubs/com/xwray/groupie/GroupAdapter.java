// Stand-in for groupie's GroupAdapter (not served): a RecyclerView adapter over a list of groups, each row
// one item, whose layout is its view type; an expandable group's toggle refreshes the list.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    /** Replaces the groups shown. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        // Groupie diffs old and new groups with DiffUtil and notifies only the changed rows; this
        // stub swaps the whole list and refreshes everything.
        groups.clear();
        groups.addAll(newGroups);
        for (Group group : groups) {
            if (group instanceof ExpandableGroup) {
                ((ExpandableGroup) group).onChanged = refresh;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    public Item<?> getItem(int position) {
        int index = position;
        for (Group group : groups) {
            if (index < group.getItemCount()) {
                return group.getItem(index);
            }
            index -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int position = 0; position < getItemCount(); position++) {
            Item<?> item = getItem(position);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("no item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        Item<VH> item = (Item<VH>) getItem(position);
        // There is no onViewRecycled here, so nothing unbinds a recycled holder's item as groupie
        // does.
        holder.item = item;
        item.bind(holder, position, payloads);
    }
}
