/*
 * Extends ArrayList so that appends, bulk additions, front inserts and in-place replacements reach
 * one optional observer, after the list has changed. Only these calls report; other ArrayList
 * mutators such as remove or the inherited set change the list silently.
 */
package com.helpshift.common.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that tells its observer about the items added to it and replaced in it.
 */
public class HSObservableList<T> extends ArrayList<T> {

    private LastPanningGateways_2<T> observer;

    public HSObservableList() {
        super();
    }

    public HSObservableList(Collection<? extends T> items) {
        super(items);
    }

    public void setObserver(LastPanningGateways_2<T> observer) {
        this.observer = observer;
    }

    @Override
    public boolean add(T item) {
        boolean added = super.add(item);
        if (observer != null) {
            // ArrayList.add always returns true, so every add is reported.
            observer.add(item);
        }
        return added;
    }

    @Override
    public boolean addAll(Collection<? extends T> items) {
        boolean added = super.addAll(items);
        // An empty collection changes nothing and is not reported.
        if (observer != null && added) {
            observer.addAll(items);
        }
        return added;
    }

    /** Puts the items in front of the list. */
    public void prependItems(Collection<? extends T> items) {
        super.addAll(0, items);
        if (observer != null && !items.isEmpty()) {
            // The observer hears this through addAll, the same call as an append, so it cannot
            // tell the front from the back.
            observer.addAll(items);
        }
    }

    /** Replaces the item at the index (when there is one) and tells the observer. */
    public void setAndNotifyObserver(int index, T item) {
        // An index outside 0..size-1 is ignored with no error and no notice.
        if (index < 0 || index >= size()) {
            return;
        }
        super.set(index, item);
        if (observer != null) {
            observer.ListsBiggerIntersects(item);
        }
    }
}
