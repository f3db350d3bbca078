// Stand-in for groupie's ExpandableItem (not served): the header item of an ExpandableGroup, told its group.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
