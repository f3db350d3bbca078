/*
 * Callback for a tapped drawer entry; the adapter passes the entry's DrawerItems id as location.
 */
package com.lorvidor.vpn.drawer;

public interface DrawerItemListener {

    void onDrawerItemClick(int location);
}
