/*
 * Keeps device properties in memory, each a PropertyValue with a sync state, and mirrors them into
 * the storage object under the device id. The constructor settles the device id, and refresh()
 * loads stored entries and then fills device details from the DeviceInfoProvider through
 * setProperty, which writes only accepted values and raises a flag for certain keys. The sync
 * methods move entries between AtopLegibleTranslates_2 states and write those states back to
 * storage, while the getters pick entries by state. Most work on the map or storage is handed to
 * the dispatcher as Runnables: reads go through ColsSoccerChromatic and writes through
 * LastPanningGateways.
 */
package com.helpshift.campaigns.models;

import LanviNix.MmAmpereUnexpected.DcMergingPreviously.LastPanningGateways_2;
import LanviNix.MmAmpereUnexpected.SoundMaskingCompared.CidEnergyQuaternion.YelpQualityClinical;
import LanviNix.MmAmpereUnexpected.SoundMaskingCompared.LoseWriterSmallest.AloneWeightDictionaries.AtopLegibleTranslates_2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceInfoStore {
    private static final String DEVICE_MODEL_KEY = "Helpshift_DeviceModel";
    /**
     * In-memory copy of the stored properties, keyed by property name; it is a ConcurrentHashMap
     * because dispatcher Runnables and direct callers such as getSyncedProperties both iterate it.
     */
    private Map<String, PropertyValue> properties = new ConcurrentHashMap<>();
    YelpQualityClinical storage;
    com.helpshift.util.SumBannerSelected.ColsSoccerChromatic_2 dispatcher;
    /**
     * Set once in the constructor and passed as the owner id to every storage call.
     */
    String deviceId;

    DeviceInfoProvider deviceInfoProvider;

    /**
     * The device id is reused if one is already saved; otherwise a random UUID is made and saved,
     * so later instances get the same id.
     */
    public DeviceInfoStore(DeviceInfoProvider deviceInfoProvider,
                           YelpQualityClinical storage,
                           com.helpshift.util.SumBannerSelected.ColsSoccerChromatic_2 dispatcher) {
        String storedDeviceId = LastPanningGateways_2.SdItalianRemoving().LastPanningGateways.ListsBiggerIntersects();
        if (TextUtils.isEmpty(storedDeviceId)) {
            storedDeviceId = UUID.randomUUID().toString();
            LastPanningGateways_2.SdItalianRemoving().LastPanningGateways.SdItalianRemoving(storedDeviceId);
        }
        this.deviceId = storedDeviceId;
        this.storage = storage;
        // Storage is told the device id before anything else reads or writes properties for it.
        this.storage.StoreCarrierContinued(deviceId);
        this.deviceInfoProvider = deviceInfoProvider;
        this.dispatcher = dispatcher;
    }

    /**
     * Reads straight from storage rather than the in-memory map; the one-element array lets the
     * Runnable hand back its result, and the method returns null unless the Runnable has run and
     * found a value by the time it returns.
     */
    public Object getValue(final String key) {
        final Object[] result = {null};
        dispatcher.ColsSoccerChromatic(new Runnable() {
            @Override
            public void run() {
                PropertyValue propertyValue = storage.SdItalianRemoving(key, deviceId);
                if (propertyValue != null) {
                    result[0] = propertyValue.getValue();
                }
            }
        });
        return result[0];
    }

    /**
     * Loads stored entries first, so putAll replaces in-memory entries with the same key and
     * setProperty later compares against what was saved.
     */
    public void refresh() {
        HashMap<String, PropertyValue> propertyValueHashMap = storage.TitleMeasureKilohertz(deviceId);
        if (propertyValueHashMap != null) {
            properties.putAll(propertyValueHashMap);
        }
        // The "ll" entry is dropped from both memory and storage whenever it is present.
        if (properties.get("ll") != null) {
            properties.remove("ll");

            storage.AtopLegibleTranslates("ll", deviceId);
        }
        // Gives "np" a default of "android" only when neither storage nor memory has it, and saves
        // it right away.
        if (properties.get("np") == null) {
            properties.put("np", new PropertyValue("android"));
            storage.AloneWeightDictionaries("np", properties.get("np"), deviceId);
        }
        populateDeviceInfo();
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Does nothing when keysSynced is null; otherwise it scans every in-memory entry on the
     * dispatcher.
     */
    public void syncUnsyncedProperties(List<String> keysSynced) {
        if (keysSynced != null) {
            dispatcher.LastPanningGateways(new Runnable() {
                @Override
                public void run() {
                    ArrayList<String> syncedKeys = new ArrayList<>();

                    for (String key : properties.keySet()) {
                        PropertyValue value = properties.get(key);
                        if (value != null) {
                            // Entries in state ColsSoccerChromatic move to LastPanningGateways and
                            // are collected so one storage call can save the new state.
                            if (value.getIsSynced().equals(AtopLegibleTranslates_2.ColsSoccerChromatic)) {
                                value.setIsSynced(AtopLegibleTranslates_2.LastPanningGateways);
                                syncedKeys.add(key);
                            } else {
                                // A refresh key in any other state raises the same flag that
                                // setProperty raises on a change.
                                if (isRefreshKey(key)) {
                                    LastPanningGateways_2.SdItalianRemoving().LastPanningGateways.AboveRepeatVersions(true);
                                }
                            }
                        }
                    }
                    storage.LanviNix(AtopLegibleTranslates_2.LastPanningGateways, syncedKeys.toArray(new String[syncedKeys.size()]), deviceId);
                }
            });
        }
    }

    /**
     * Runs on the calling thread without the dispatcher and returns the value info of every entry
     * in state ColsSoccerChromatic.
     */
    public HashMap<String, ArrayList> getSyncedProperties() {
        HashMap<String, ArrayList> syncedProperties = new HashMap<>();

        for (String key : properties.keySet()) {
            PropertyValue value = properties.get(key);
            if (value != null && value.getIsSynced().equals(AtopLegibleTranslates_2.ColsSoccerChromatic)) {
                syncedProperties.put(key, value.getValueInfo());
            }
        }

        return syncedProperties;
    }

    public void setDeviceProperty(String value) {
        setProperty("dp", value);
    }

    /**
     * Collects entries in state SdItalianRemoving; the map is filled inside the Runnable, so it
     * stays empty if the Runnable has not run before the return.
     */
    public HashMap<String, ArrayList> getQueuedProperties() {
        final HashMap<String, ArrayList> queuedProperties = new HashMap<>();
        final DeviceInfoStore store = this;
        dispatcher.ColsSoccerChromatic(new Runnable() {
            @Override
            public void run() {
                Set<String> keys = store.properties.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    PropertyValue value = store.properties.get(key);
                    if (value != null && value.getIsSynced().equals(AtopLegibleTranslates_2.SdItalianRemoving)) {
                        queuedProperties.put(key, value.getValueInfo());
                    }
                }
            }
        });
        return queuedProperties;
    }

    <T> void setProperty(String key, T newValue) {
        // A null value is ignored entirely, so a provider returning null leaves any earlier value
        // in place.
        if (newValue != null) {
            PropertyValue property = properties.get(key);
            boolean updatedValue = false;

            // For an existing entry, the result of setValue decides whether anything is written.
            if (property != null) {
                updatedValue = property.setValue(newValue);
            } else {
                property = new PropertyValue(newValue);
                // A new entry is kept only when its type is not "u".
                updatedValue = !property.getType().equals("u");
            }
            if (updatedValue) {
                properties.put(key, property);
                storage.AloneWeightDictionaries(key, property, deviceId);
                // Changes to "av", "os" or "pt" call AboveRepeatVersions(true).
                if (isRefreshKey(key)) {
                    LastPanningGateways_2.SdItalianRemoving().LastPanningGateways.AboveRepeatVersions(true);
                }
            }
        }
    }

    boolean isRefreshKey(String key) {
        return key.equals("av") || key.equals("os") || key.equals("pt");
    }


    /**
     * Writes the value to the "pt" property, which is a refresh key; the deviceId field and the
     * stored id are not changed.
     */
    public void setDeviceId(String value) {
        setProperty("pt", value);
    }

    /**
     * Sets the given sync state on the given keys in memory and stores it for the same keys.
     */
    public void updateSyncState(Integer syncState, ArrayList<String> keys) {
        if (keys != null) {
            final Integer state = syncState;
            final ArrayList<String> keysToUpdate = keys;
            // The in-memory states are set first, and then storage gets the full key list,
            // including keys missing from the map.
            dispatcher.LastPanningGateways(new Runnable() {
                @Override
                public void run() {
                    for (String key : keysToUpdate) {
                        PropertyValue propertyValue = properties.get(key);
                        if (propertyValue != null) {
                            propertyValue.setIsSynced(state);
                        }
                    }
                    storage.LanviNix(state, keysToUpdate.toArray(new String[keysToUpdate.size()]), deviceId);
                }
            });
        }
    }
    /**
     * Returns entries in state LastPanningGateways or SdItalianRemoving, which covers both the
     * states the sync methods set and the queued state.
     */
    public @NonNull
    HashMap<String, ArrayList> getNotSyncedProperties() {
        final HashMap<String, ArrayList> notSyncedProperties = new HashMap<>();
        dispatcher.ColsSoccerChromatic(new Runnable() {
            @Override
            public void run() {
                for (String key : properties.keySet()) {
                    PropertyValue value = properties.get(key);
                    if (value != null && (AtopLegibleTranslates_2.LastPanningGateways == value.getIsSynced() || AtopLegibleTranslates_2.SdItalianRemoving == value.getIsSynced())) {
                        notSyncedProperties.put(key, value.getValueInfo());
                    }
                }
            }
        });
        return notSyncedProperties;
    }

    /**
     * This method updates all the info about the device.
     */
    public void populateDeviceInfo() {
        // Each field goes through setProperty, so null values are skipped and only accepted values
        // are saved or raise the refresh flag.
        dispatcher.LastPanningGateways(new Runnable() {
            @Override
            public void run() {
                setProperty("os", deviceInfoProvider.getOsVersion());
                setProperty("dm", deviceInfoProvider.getDeviceModel());
                setProperty("av", deviceInfoProvider.getAppVersion());
                setProperty("ln", deviceInfoProvider.getLanguage());
                setProperty("ca", deviceInfoProvider.getCarrier());
                // The time zone is an Integer, so its PropertyValue holds a number rather than a
                // string.
                setProperty("tz", deviceInfoProvider.getTimeZone());
                setProperty("sv", "7.3.0");
                setProperty("cc", deviceInfoProvider.getCountryCode());
            }
        });
    }
}
