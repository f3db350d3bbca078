/*
 * Saves, reads and clears the time of the last VPN connection, kept in YoloCache under a single
 * key as epoch milliseconds.
 */
package com.lorvidor.vpn.vpn;

import com.bribeza.base.LastPanningGateways.YoloCache;

public class LastConnectPrefs {
    public static final String KEY_LAST_CONNECT_VPN_TS = "sp_key_core_last_connect_vpn_ts";

    public static void saveLastConnectTime(long dateTimeInMillis) {
        YoloCache.put(KEY_LAST_CONNECT_VPN_TS, dateTimeInMillis);
    }

    /**
     * 0 means no time is recorded.
     */
    public static long getLastConnectTime() {
        return YoloCache.getLong(KEY_LAST_CONNECT_VPN_TS, 0L);
    }
    /**
     * Clearing writes 0 instead of removing the key, so a cleared value and a never-set value read
     * back the same.
     */
    public static void clearLastConnectTime() {
        YoloCache.put(KEY_LAST_CONNECT_VPN_TS, 0L);
    }
}
