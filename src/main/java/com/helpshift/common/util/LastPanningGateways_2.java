/*
 * Receives HSObservableList's changes: single adds, bulk adds (front inserts included) and
 * in-place replacements.
 */
package com.helpshift.common.util;

import java.util.Collection;

/**
 * Hears the changes of an observable list: an item added, items added, an item changed in place.
 */
public interface LastPanningGateways_2<T> {

    void add(T item);

    void addAll(Collection<? extends T> items);

    void ListsBiggerIntersects(T item);
}
