/*
 * Turns the rewarded VIP end time kept in YoloCache into the seconds left, reading the cache on
 * each call.
 */
package com.lorvidor.vpn.common.LanviNix;

import android.content.Context;

import com.bribeza.base.LastPanningGateways.YoloCache;
import com.lorvidor.vpn.common.ListsBiggerIntersects.VipSpKeys;

/**
 * The rewarded VIP time still left: the VIP manager keeps its end (epoch milliseconds) under
 * VipSpKeys.KEY_VIP_TIME.
 */
public class VipTimeHelper {

    private static final VipTimeHelper INSTANCE = new VipTimeHelper();

    public static VipTimeHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** Whole seconds left, 0 once the time has run out. */
    public int getRemainingTime() {
        long left = YoloCache.getLong(VipSpKeys.KEY_VIP_TIME, 0L) - System.currentTimeMillis();
        // Integer division drops a partial second, so 2500 ms left gives 2; no stored end or a
        // past end gives 0.
        return left > 0 ? (int) (left / 1000) : 0;
    }
}
