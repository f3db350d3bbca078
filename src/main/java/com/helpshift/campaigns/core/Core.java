/*
 * A process-wide singleton that getInstance rebuilds whenever the app context object changes. The
 * constructor opens the property table, the inbox preferences and the device property store. The
 * inbox is an in-memory map filled by fetchCampaigns, which restores read flags and image paths
 * from preferences; getCampaigns filters it at read time. Image downloads record their local paths
 * in both places. The property sync methods mark properties SYNCING, post them, then mark them
 * SYNCED or FAILED. The inner Config, ImageDownloader and Analytics objects are exposed as fields
 * for callers.
 */
package com.helpshift.campaigns.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.helpshift.campaigns.models.ActionModel;
import com.helpshift.campaigns.models.CampaignDetailModel;
import com.helpshift.campaigns.models.DeviceInfoProvider;
import com.helpshift.campaigns.models.DeviceInfoStore;
import com.helpshift.campaigns.models.PropertyValue;
import com.helpshift.campaigns.models.UserProfile;
import com.helpshift.campaigns.network.sync.SyncStatus;
import com.helpshift.campaigns.storage.PropertyTable;
import com.helpshift.campaigns.storage.UserDataStore;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.StorageDirType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * In-app campaigns of the installed SDK: the inbox of campaigns fetched from the server (read
 * and deleted state kept on the device), and the device's and users' properties the server
 * targets campaigns with, kept on SQLite and sent to the server when they change.
 */
public class Core {

    private static Core instance;

    /** The campaigns core of the installed SDK. */
    public static synchronized Core getInstance() {
        // The context is compared by reference. A different Context object yields a new Core and a
        // new, empty in-memory inbox, while preferences and the property table keep their data.
        Context context = com.helpshift.util.SoundMaskingCompared.SdItalianRemoving();
        if (instance == null || instance.context != context) {
            instance = new Core(context, com.helpshift.util.SoundMaskingCompared.AloneWeightDictionaries(),
                    com.helpshift.util.SoundMaskingCompared.LastPanningGateways().getDomain());
        }
        return instance;
    }

    /** Does what a campaign button asks of the SDK (show a conversation, FAQs ...). */
    public interface ActionHandler {
        void onAction(ActionModel action, Activity activity);
    }

    /** The device the campaigns are for. */
    public static class DeviceInfo {
        public final String platformId;
        public final DeviceInfoStore store;

        DeviceInfo(String platformId, DeviceInfoStore store) {
            this.platformId = platformId;
            this.store = store;
        }
    }

    /**
     * A non-static inner class, so it returns the device info of the Core that created it.
     */
    public class Config {
        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }
    }

    /** Downloads a campaign's images and keeps where they are. */
    public class ImageDownloader {
        public void downloadIcon(String url, String campaignId) {
            download(url, campaignId, true);
        }

        public void downloadCoverImage(String url, String campaignId) {
            download(url, campaignId, false);
        }
    }

    /** Sends the clicks on campaign buttons to the server with the SDK's analytics. */
    public class Analytics {
        public void trackCtaClick(String eventName, String campaignId, boolean isGoalCompletion) {
            // The click is sent as a map: "cid" holds the campaign id, "cta" the event name and
            // "g" the goal flag.
            Map<String, Object> data = new HashMap<>();
            data.put("cid", campaignId);
            data.put("cta", eventName);
            data.put("g", isGoalCompletion);
            domain.SdItalianRemoving().MmAmpereUnexpected(com.helpshift.analytics.AnalyticsEventType.CAMPAIGN_ACTION, data);
        }
    }

    public final Config config = new Config();
    public final ImageDownloader imageDownloader = new ImageDownloader();
    public final Analytics analytics = new Analytics();

    private final Context context;
    private final com.helpshift.common.platform.AboveRepeatVersions platform;
    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final PropertyTable table;
    private final SharedPreferences inboxState;
    private final DeviceInfo deviceInfo;
    /**
     * The campaigns worker thread. It is handed to DeviceInfoStore and is also used by
     * syncDeviceProperties.
     */
    private final com.helpshift.util.SumBannerSelected.ColsSoccerChromatic_2 worker =
            new com.helpshift.util.SumBannerSelected.ColsSoccerChromatic_2("hs-campaigns");
    /**
     * Insertion order is kept, and getCampaigns reverses it. Example: fetched a, b, c come back as
     * c, b, a. Entries are never removed; deleted and expired campaigns are filtered when the
     * inbox is read.
     */
    private final Map<String, CampaignDetailModel> inbox = new java.util.LinkedHashMap<>();
    private ActionHandler actionHandler;

    Core(Context context, com.helpshift.common.platform.AboveRepeatVersions platform, com.helpshift.common.domain.LanviNix_2 domain) {
        this.context = context;
        this.platform = platform;
        this.domain = domain;
        // One table, shared by the device store and every UserProfile that getUserProfile creates.
        this.table = new PropertyTable(context, "__hs_campaigns_properties");
        this.inboxState = context.getSharedPreferences("hs_campaigns_inbox", Context.MODE_PRIVATE);
        DeviceInfoStore store = new DeviceInfoStore(deviceProvider(context),
                new LanviNix.MmAmpereUnexpected.SoundMaskingCompared.CidEnergyQuaternion.YelpQualityClinical(table), worker);
        this.deviceInfo = new DeviceInfo(platform.SdItalianRemoving(), store);
        // Runs once per Core, so again each time getInstance builds a new one.
        store.refresh();
    }

    private static DeviceInfoProvider deviceProvider(final Context context) {
        return new DeviceInfoProvider() {
            public String getDeviceModel() {
                return Build.MODEL;
            }

            public String getOsVersion() {
                return Build.VERSION.RELEASE;
            }

            public String getLanguage() {
                return Locale.getDefault().toString();
            }

            public String getCarrier() {
                // The carrier is always reported as empty.
                return "";
            }

            public String getCountryCode() {
                return Locale.getDefault().getCountry();
            }

            public String getAppVersion() {
                try {
                    // Any failure, including an unknown package, yields null instead of an
                    // exception.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Exception e) {
                    return null;
                }
            }

            public Integer getTimeZone() {
                // getRawOffset is in milliseconds and ignores daylight saving. Example: UTC+5:30
                // gives 19800000 ms, reported as 19800.
                return TimeZone.getDefault().getRawOffset() / 1000;
            }
        };
    }

    public void setActionHandler(ActionHandler handler) {
        actionHandler = handler;
    }

    public void onAction(ActionModel action, Activity activity) {
        // Without a handler the action is silently dropped.
        if (actionHandler != null) {
            actionHandler.onAction(action, activity);
        }
    }

    private String post(String path, Map<String, String> params) {
        // Returns the LastPanningGateways field of the result, which fetchCampaigns parses as a
        // JSON object.
        return new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(
                new com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion(path, domain, platform)))
                .SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(params)).LastPanningGateways;
    }

    private Map<String, String> userParams() {
        // Parameters for the domain's current user, with the device id from the store added as
        // "did".
        HashMap<String, String> params = com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz.LanviNix(domain.LoseWriterSmallest().CidEnergyQuaternion());
        params.put("did", deviceInfo.store.getDeviceId());
        return params;
    }

    // ---- inbox

    /**
     * Fetches the user's campaigns from the server into the inbox; returns the inbox (newest
     * first, without deleted or expired campaigns).
     */
    public synchronized List<CampaignDetailModel> fetchCampaigns() {
        String body = post("/ma/campaigns/", userParams());
        try {
            JSONArray campaigns = new JSONObject(body).optJSONArray("campaigns");
            // A response without a "campaigns" array skips the loop and returns the current inbox.
            for (int i = 0; campaigns != null && i < campaigns.length(); i++) {
                JSONObject item = campaigns.getJSONObject(i);
                String id = item.getString("cid");
                // Campaigns already in the inbox are skipped, so their payload is never replaced
                // while this Core lives.
                if (inbox.containsKey(id)) {
                    continue;
                }
                CampaignDetailModel campaign = new CampaignDetailModel(id, item.getJSONObject("payload"),
                        item.optLong("st", 0), item.optLong("et", Long.MAX_VALUE));
                // Read state and image paths are read from preferences, so they survive a restart
                // even though the inbox map does not.
                campaign.setRead(inboxState.getBoolean("read_" + id, false));
                campaign.iconPath = inboxState.getString("icon_" + id, null);
                campaign.coverImagePath = inboxState.getString("cover_" + id, null);
                inbox.put(id, campaign);
            }
        } catch (JSONException e) {
            // Items parsed before the failing one stay in the inbox.
            throw RootAPIException.wrap(e);
        }
        return getCampaigns();
    }

    public synchronized List<CampaignDetailModel> getCampaigns() {
        List<CampaignDetailModel> campaigns = new ArrayList<>();
        for (CampaignDetailModel campaign : inbox.values()) {
            // Deletion is checked in preferences on every call, which is how delete takes effect
            // without touching the map.
            if (!campaign.isExpired() && !inboxState.getBoolean("deleted_" + campaign.getCampaignId(), false)) {
                campaigns.add(0, campaign);
            }
        }
        return campaigns;
    }

    public synchronized int getUnreadCount() {
        int unread = 0;
        // Counts only visible campaigns, so deleted or expired unread ones are not counted.
        for (CampaignDetailModel campaign : getCampaigns()) {
            if (!campaign.isRead()) {
                unread++;
            }
        }
        return unread;
    }

    public synchronized void markRead(String campaignId) {
        CampaignDetailModel campaign = inbox.get(campaignId);
        if (campaign != null) {
            campaign.setRead(true);
        }
        // Written even when the campaign is not in the inbox yet, so a later fetch restores it as
        // read.
        inboxState.edit().putBoolean("read_" + campaignId, true).apply();
    }

    public synchronized void delete(String campaignId) {
        // Only sets a flag. The campaign stays in the map, and getCampaigns hides it.
        inboxState.edit().putBoolean("deleted_" + campaignId, true).apply();
    }

    private void download(String url, final String campaignId, final boolean icon) {
        platform.PsGallonHorizontal().SdItalianRemoving(url, true, StorageDirType.INTERNAL_ONLY, null, new com.helpshift.downloader.SdItalianRemoving() {
            @Override
            public void SdItalianRemoving(String url, String localPath) {
                // The callback can run on another thread. Locking Core keeps the map and campaign
                // fields consistent with the synchronized inbox methods.
                synchronized (Core.this) {
                    // The path is saved even if the campaign is not in the inbox yet;
                    // fetchCampaigns picks it up from preferences later.
                    inboxState.edit().putString((icon ? "icon_" : "cover_") + campaignId, localPath).apply();
                    CampaignDetailModel campaign = inbox.get(campaignId);
                    if (campaign != null) {
                        if (icon) {
                            campaign.iconPath = localPath;
                        } else {
                            campaign.coverImagePath = localPath;
                        }
                    }
                }
            }

            @Override
            public void onFailure(String url) {
            }

            @Override
            public void LastPanningGateways(String url, int progress) {
            }
        });
    }

    // ---- device and user properties

    public DeviceInfoStore getDeviceInfoStore() {
        return deviceInfo.store;
    }

    public UserProfile getUserProfile(String userId) {
        return new UserProfile(userId, new UserDataStore(table));
    }

    /** Sends the device's properties that changed; returns whether the server took them. */
    public boolean syncDeviceProperties() {
        final DeviceInfoStore store = deviceInfo.store;
        HashMap<String, ArrayList> changed = store.getNotSyncedProperties();
        // With nothing changed, success is reported without any request.
        if (changed.isEmpty()) {
            return true;
        }
        ArrayList<String> keys = new ArrayList<>(changed.keySet());
        // Marked SYNCING before the post, so the properties are not handed out as unsynced again
        // while the request runs.
        store.updateSyncState(SyncStatus.SYNCING, keys);
        Map<String, String> params = userParams();
        // JSONObject serializes each property's list as a JSON array inside the "props" string.
        params.put("props", new JSONObject(changed).toString());
        boolean taken;
        try {
            post("/ma/dp/", params);
            store.updateSyncState(SyncStatus.SYNCED, keys);
            LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving.SdItalianRemoving().LastPanningGateways.SdItalianRemoving();
            taken = true;
        } catch (RootAPIException e) {
            // The properties being sent become FAILED and go with the next sync.
            store.syncUnsyncedProperties(keys);
            taken = false;
        }
        // The store changes its states on the campaigns thread: wait for them.
        worker.ColsSoccerChromatic(new Runnable() {
            @Override
            public void run() {
            }
        });
        return taken;
    }

    /** Sends the user's properties that changed or failed before; returns whether the server took them. */
    public boolean syncUserProperties(UserProfile profile) {
        HashMap<String, PropertyValue> changed = profile.getUnsyncedProperties();
        // Failed properties are retried together with new changes. A key in both maps keeps its
        // failed entry, because putAll overwrites.
        changed.putAll(profile.getFailedProperties());
        if (changed.isEmpty()) {
            return true;
        }
        ArrayList<String> keys = new ArrayList<>(changed.keySet());
        profile.updateSyncStatus(SyncStatus.SYNCING, keys);
        JSONObject props = new JSONObject();
        try {
            for (Map.Entry<String, PropertyValue> entry : changed.entrySet()) {
                // Each value is sent as [type, value], e.g. ["n", 42], with dates as seconds.
                props.put(entry.getKey(), new JSONArray(entry.getValue().getValueInfo()));
            }
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
        Map<String, String> params = userParams();
        // Unlike the device sync, the request also names the user, as "uid".
        params.put("uid", profile.userId);
        params.put("props", props.toString());
        try {
            post("/ma/up/", params);
        } catch (RootAPIException e) {
            // Marked FAILED, so getFailedProperties adds these keys to the next call.
            profile.updateSyncStatus(SyncStatus.FAILED, keys);
            return false;
        }
        profile.updateSyncStatus(SyncStatus.SYNCED, keys);
        LanviNix.MmAmpereUnexpected.SwipeSigningRestores.SdItalianRemoving.SdItalianRemoving().LastPanningGateways.AloneWeightDictionaries(profile.userId);
        return true;
    }
}
