/*
 * Chooses and stores the server group to connect to. getSelectedServerGroup reads the saved group
 * from YoloCache under "sp_key_app_last_select_server_group". If nothing comes back, it builds an
 * "AUTO" group from every group's auto profiles, then saves it with saveLastSelectedServerGroup so
 * later calls read the stored group. createSmartServerGroup narrows one group to its VIP or normal
 * profiles.
 */
package com.lorvidor.vpn.common.LanviNix;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.lorvidor.vpn.common.R;
import com.lorvidor.vpn.common.regions.server.bean.ServerGroup;
import com.bribeza.base.LastPanningGateways.YoloCache;
import com.bribeza.base.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ServerGroupUtils {


    /**
     * Returns null both when nothing is stored and when the read throws, because the throwable is
     * printed and swallowed.
     */
    @Nullable
    private static ServerGroup getLastSelectedServerGroup() {
        ServerGroup last = null;

        try {
            last = YoloCache.getValueOrDefault("sp_key_app_last_select_server_group", null, ServerGroup.class);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return last;
    }


    @NonNull
    public static ServerGroup getSelectedServerGroup() {
        ServerGroup last = getLastSelectedServerGroup();
        // Null covers a missing entry and a failed read alike, and in both cases the new auto
        // group overwrites the cache key.
        if (last == null) {
            List<ServerGroup> serverGroups = ServerListManager.getServerList().serverGroups;
            last = createAutoServerGroup(serverGroups);
            saveLastSelectedServerGroup(last);
        }
        return last;
    }

    @NotNull
    public static ServerGroup createAutoServerGroup(List<ServerGroup> serverGroups) {
        ServerGroup raw = new ServerGroup();
        raw.isoCode = "AUTO";
        raw.groupId = "auto";
        raw.description = BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving().getString(R.string.regions_smart_connect_fastest_server_str);
        raw.mode = 2;
        ArrayList<Profile> profiles = new ArrayList<>();
        for (ServerGroup group : serverGroups) {
            profiles.addAll(group.getAutoProfiles());
        }
        raw.servers = profiles;
        return raw;
    }

    @NotNull
    public static ServerGroup createSmartServerGroup(ServerGroup targetServerGroup, boolean isVip) {
        ServerGroup serverGroup = new ServerGroup();
        serverGroup.isoCode = targetServerGroup.isoCode;
        serverGroup.groupId = targetServerGroup.groupId;
        serverGroup.description = targetServerGroup.description + " - " + BaseApplication.UsersBatteryCheckpoint.SdItalianRemoving().getString(R.string.regions_group_smart_connect_str);
        serverGroup.mode = 1;
        ArrayList<Profile> profiles;
        if (isVip) {//这里区分VIP或普通用户逻辑
            profiles = targetServerGroup.getVipProfiles();
        } else {
            profiles = targetServerGroup.getNormalProfiles();
        }
        serverGroup.servers = profiles;
        // Falls back to the normal profiles when the chosen list is empty, for example a VIP user
        // on a group with no VIP profiles.
        if (serverGroup.servers.size() == 0) {
            serverGroup.servers = targetServerGroup.getNormalProfiles();
        }
        return serverGroup;
    }

    public static void saveLastSelectedServerGroup(ServerGroup raw) {
        YoloCache.put("sp_key_app_last_select_server_group", raw);
    }

}
