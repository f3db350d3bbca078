/*
 * Turns a server group into a running VPN connection. connect takes a profile from pickProfile,
 * then starts at once when the permission is already held, or first shows the system consent
 * screen and starts only after the user accepts. Both paths record the user's answer in MMKVStore.
 * Both end in start, which stamps the chosen apps on the profile before handing it to
 * Core.UsersBatteryCheckpoint.startService.
 */
package com.lorvidor.vpn;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.lorvidor.vpn.common.appproxy.ProxyAppsActivity;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts the VPN for a server group: takes a profile from the group, asks for the VPN permission
 * when the system wants it, and hands the profile to the engine with the apps chosen to use the VPN.
 * A reload restarts a running connection on the new profile; without it a running connection is
 * left as it is.
 */
public class VpnStarter {

    private static final String TAG = "VpnStarter";

    public static void connect(ComponentActivity activity, ServerGroup group, boolean reload) {
        Profile profile = pickProfile(group);
        if (profile == null) {
            Log.w(TAG, "no server to connect to");
            return;
        }
        // VpnService.prepare returns null when this app may already run a VPN, and otherwise the
        // consent intent that must be shown first.
        Intent consent = VpnService.prepare(activity);
        if (consent == null) {
            MMKVStore.INSTANCE.setUserGrantVpnPermission(true);
            start(profile, reload);
            return;
        }
        // A one-element array lets the callback reach its own launcher to unregister it, since a
        // lambda can only capture an effectively final local.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("vpn_permission",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    // Any result but RESULT_OK, including backing out of the consent screen,
                    // counts as refused and starts nothing.
                    boolean granted = result.getResultCode() == Activity.RESULT_OK;
                    MMKVStore.INSTANCE.setUserGrantVpnPermission(granted);
                    if (granted) {
                        start(profile, reload);
                    }
                });
        launcher[0].launch(consent);
    }

    /** The server the VPN connected to. */
    public static void logConnected(String host, int port, String isoCode) {
        Log.i(TAG, "connected to " + host + ":" + port + " (" + isoCode + ")");
    }

    private static void start(Profile profile, boolean reload) {
        if (!reload && MMKVStore.INSTANCE.CidEnergyQuaternion().getCanStop()) {
            return;
        }
        // The cache keeps the packages comma-separated, but the profile gets them one per line;
        // the list is set even when custom mode is off.
        profile.setProxyApps(ProxyAppsActivity.isCustomMode(), TextUtils.join("\n", ProxyAppsActivity.getProxyApps()));
        Core.UsersBatteryCheckpoint.startService(profile);
    }

    /**
     * A single-server group gives its server; any other group its best server by cached ping score
     * (Profile's order). The group's iso code and id go on a profile that has none.
     */
    static Profile pickProfile(ServerGroup group) {
        if (group == null || group.servers == null || group.servers.isEmpty()) {
            return null;
        }
        // Sorting a copy keeps group.servers in its own order, but the copy is shallow, so the iso
        // code and group id set below change the Profile objects the group holds.
        List<Profile> servers = new ArrayList<>(group.servers);
        if (group.mode != ServerGroup.Mode.SINGLE_SERVER) {
            Collections.sort(servers);
        }
        Profile profile = servers.get(0);
        if (profile.getIsoCode() == null) {
            profile.setIsoCode(group.isoCode);
        }
        if (profile.getGroupId() == null) {
            profile.setGroupId(group.groupId);
        }
        return profile;
    }
}
