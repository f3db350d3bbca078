// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served).
package com.chad.library.adapter.base.entity;

/** An adapter item that tells its view type. */
public interface MultiItemEntity {
    int getItemType();
}
