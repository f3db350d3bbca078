// Stand-in for groupie's ExpandableGroup (not served): a header group followed by child groups that show only
// while the group is expanded; toggling updates the adapter that shows it.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup implements Group {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean isExpanded;
    Runnable onChanged;

    public ExpandableGroup(Group expandableItem) {
        this(expandableItem, false);
    }

    public ExpandableGroup(Group expandableItem, boolean isExpanded) {
        this.parent = expandableItem;
        this.isExpanded = isExpanded;
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void add(@NonNull Group group) {
        children.add(group);
        changed();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void onToggleExpanded() {
        isExpanded = !isExpanded;
        // Groupie tells its observers which rows were inserted or removed; here only the onChanged
        // callback runs, which GroupAdapter sets just on top-level groups, so a nested group's
        // toggle refreshes nothing.
        changed();
    }

    private void changed() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position < parent.getItemCount()) {
            return parent.getItem(position);
        }
        int index = position - parent.getItemCount();
        if (isExpanded) {
            for (Group child : children) {
                if (index < child.getItemCount()) {
                    return child.getItem(index);
                }
                index -= child.getItemCount();
            }
        }
        throw new IndexOutOfBoundsException("no item at " + position);
    }
}
