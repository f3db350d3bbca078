/*
 * Returns true only when the stored service state is anything other than Connected and
 * NetworkUtils also reports the device offline.
 */
package com.lorvidor.vpn.common.PsGallonHorizontal;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.NetworkUtils;

public class VpnStateChecker {

    public static boolean isDisconnectedAndEligible() {
        BaseService.State vpnState = MMKVStore.SdItalianRemoving.CidEnergyQuaternion();
        return vpnState != BaseService.State.Connected
                && NetworkUtils.isOffline();
    }
}
