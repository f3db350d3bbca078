/*
 * Holds the server list in two static fields guarded by the class lock. getServerList serves the
 * list from memory or from the cache. fetch decides under the lock whether a request is needed and
 * runs it outside the lock. It then stores the result, records the refresh time and passes the
 * list to InviteConfigManager before the caller's callback runs.
 */
package com.lorvidor.vpn.common.LanviNix;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvidor.vpn.common.ListsBiggerIntersects.ApiUrls;
import com.lorvidor.vpn.common.ListsBiggerIntersects.AppConstants;
import com.lorvidor.vpn.common.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving.InviteConfigManager;
import com.lorvidor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.LastPanningGateways.YoloCache;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The server-list manager: the list of server groups the app connects to, fetched from the
 * server, kept in memory and in the cache, and handed to the screens through InviteConfigManager.
 */
public class ServerListManager {

    private static final String SERVER_LIST_KEY = "sp_key_app_server_list";

    private static ServerResponse serverResponse;
    /**
     * Set while a request is in flight, so overlapping fetch calls, forced ones included, are
     * dropped.
     */
    private static boolean requesting;

    private ServerListManager() {
    }

    /**
     * The current list: the last fetched, else the cached copy, else an empty list. Never null,
     * and its serverGroups never null.
     */
    @NonNull
    public static synchronized ServerResponse getServerList() {
        if (serverResponse == null) {
            try {
                serverResponse = YoloCache.getValueOrDefault(SERVER_LIST_KEY, null, ServerResponse.class);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (serverResponse != null && serverResponse.serverGroups != null) {
            return serverResponse;
        }
        // The empty fallback is not stored, so later calls keep trying the cache.
        ServerResponse empty = new ServerResponse();
        empty.serverGroups = new ArrayList<>();
        return empty;
    }

    /**
     * Fetches the list from the server, unless a list fetched less than two hours ago is held and
     * force is false. A fetched list replaces the held one, is cached and dispatched; on a failure
     * the held list stays. The callback, when given, gets the request's result.
     */
    public static void fetch(Context context, boolean force,
                                              @Nullable final TaskCallback<ServerResponse> callback) {
        synchronized (ServerListManager.class) {
            long last = YoloCache.getLong(AppConstants.KEY_LAST_REFRESH_SERVER_TIME, 0L);
            // A list counts as fresh only if it has at least one group and was fetched less than
            // TWO_HOURS_MS ago; an empty list is fetched even inside that window.
            boolean fresh = System.currentTimeMillis() - last < AppConstants.TWO_HOURS_MS
                    && !getServerList().serverGroups.isEmpty();
            if (requesting || (!force && fresh)) {
                // A skipped fetch returns without calling the callback, so a caller must not wait
                // for a call that was dropped.
                return;
            }
            requesting = true;
        }
        com.bribeza.base.network.PsGallonHorizontal.AloneWeightDictionaries().SdItalianRemoving(
                ApiUrls.CONFIG_SSV3_URL, new HashMap<>(), ServerResponse.class,
                new TaskCallback<ServerResponse>() {
                    @Override
                    public void onComplete(@NonNull TaskResult<ServerResponse> task) {
                        ServerResponse fetched = task.getResult();
                        // A response whose serverGroups is null counts as failed, which keeps
                        // getServerList's non-null group list.
                        boolean ok = task.AloneWeightDictionaries() && fetched != null && fetched.serverGroups != null;
                        synchronized (ServerListManager.class) {
                            requesting = false;
                            if (ok) {
                                serverResponse = fetched;
                                YoloCache.put(SERVER_LIST_KEY, fetched);
                                YoloCache.put(AppConstants.KEY_LAST_REFRESH_SERVER_TIME, System.currentTimeMillis());
                            }
                        }
                        if (ok) {
                            // Dispatched after the lock is released, so InviteConfigManager's
                            // listeners run without holding the class lock.
                            InviteConfigManager.getInstance().dispatchResponse(fetched);
                        }
                        if (callback != null) {
                            // Gets the raw task whether the request succeeded or failed.
                            callback.onComplete(task);
                        }
                    }
                });
    }
}
