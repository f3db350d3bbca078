/*
 * Defines the integer ids for drawer entries and the ordered list of ids to show.
 */
package com.lorvidor.vpn.drawer;

import java.util.ArrayList;
import java.util.List;

public class DrawerItems {
    public static final int UPGRADE_TO_VIP = 0;

    public static final int APPS_USING_VPN = 1;

    public static final int FEEDBACK = 2;

    public static final int RATE_US = 3;

    public static final int SHARE = 4;

    public static final int FAQ = 5;

    public static final int ABOUT = 6;

    private static List<Integer> ids = null;

    /**
     * Builds the list once and caches it in the static field, so every call returns the same
     * ArrayList; UPGRADE_TO_VIP is not in it.
     */
    public static List<Integer> getItemIds() {
        if (ids != null) {
            return ids;
        }
        ids = new ArrayList<>();
        ids.add(APPS_USING_VPN);
        ids.add(FEEDBACK);
        ids.add(RATE_US);
        ids.add(SHARE);
        ids.add(FAQ);
        ids.add(ABOUT);

        return ids;
    }
}
