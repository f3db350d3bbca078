// Stand-in for groupie's Group (not served): a run of items in the list.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {
    int getItemCount();

    @NonNull
    Item<?> getItem(int position);
}
