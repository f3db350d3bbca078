/*
 * Keeps one user's properties in memory, keyed by property name, and writes each change through to
 * the UserDataStore it is given. The constructor loads the stored properties and reads the stored
 * name and email entries. setProperty and setProperties then add or replace values and save them.
 * The sync helpers change the PENDING, SYNCING and FAILED state held in each PropertyValue and
 * record the new state in the store. Callers pick work with the pending, failed and unsynced
 * getters and report results with updateSyncStatus.
 */
package com.helpshift.campaigns.models;

import com.helpshift.campaigns.storage.UserDataStore;
import com.helpshift.campaigns.network.sync.SyncStatus;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserProfile {
    public final String userId;
    Map<String, PropertyValue> properties;
    public String name;
    public String email;

    UserDataStore dataStore;

    public UserProfile(String userId, UserDataStore dataStore) {
        this.userId = userId;
        this.properties = new ConcurrentHashMap<String, PropertyValue>();
        this.dataStore = dataStore;

        HashMap<String,PropertyValue> propertyValueMap = dataStore.loadProperties(userId);

        if (propertyValueMap != null) {
            properties.putAll(propertyValueMap);
        }

        // name and email are read from the store apart from the loaded map and stay null when no
        // entry exists; setNameAndEmail later changes only these two fields, not stored
        // properties.
        PropertyValue userNameValue = dataStore.getProperty("name", userId);
        if (userNameValue != null) {
            name = userNameValue.toString();
        }

        PropertyValue userEmailValue = dataStore.getProperty("email", userId);
        if (userEmailValue != null) {
            email = userEmailValue.toString();
        }
    }

    public Map<String, PropertyValue> getProperties() {
        // Returns the live map, so changes made by a caller affect this profile without reaching
        // the store.
        return properties;
    }

    public void setNameAndEmail(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public void syncFailedProperties(List<String> propertiesToBeSynced) {
        if (properties != null && propertiesToBeSynced != null) {

            ArrayList<String> failedPropertiesKeys = new ArrayList<String>();

            // Only keys present in memory and currently FAILED move to SYNCING; the store update
            // still runs when nothing matched, with an empty key array.
            for (String key : propertiesToBeSynced) {
                PropertyValue propertyValue = properties.get(key);
                if (propertyValue != null && propertyValue.getIsSynced().equals(SyncStatus.FAILED)) {
                    propertyValue.setIsSynced(SyncStatus.SYNCING);
                    failedPropertiesKeys.add(key);
                }
            }

            String[] keys = failedPropertiesKeys.toArray(new String[failedPropertiesKeys.size()]);
            dataStore.updateSyncStatus(SyncStatus.SYNCING, keys, userId);
        }
    }

    /**
     * @return Boolean indicating if the user property was modified.
     */
    public boolean setProperty(String propertyKey, PropertyValue propertyValue) {
        if (properties == null) {
            properties = new HashMap<String, PropertyValue>();
        }

        boolean success;

        PropertyValue oldPropertyValue = properties.get(propertyKey);

        // A new key always succeeds. For an existing key, the old value's setValue result decides;
        // when it is false nothing is stored and setProperties leaves that key out. On success the
        // passed object replaces the old one in the map and is saved.
        success = oldPropertyValue != null && oldPropertyValue.setValue(propertyValue) || oldPropertyValue == null;

        if (success) {
            properties.put(propertyKey, propertyValue);
            dataStore.saveProperty(propertyKey, propertyValue, userId);
        }

        return success;
    }

    public HashMap<String, PropertyValue> getFailedProperties() {

        // Builds a new map of the values in one state without changing the live map;
        // getPendingProperties works the same way for PENDING.
        HashMap<String, PropertyValue> failedPropertiesMap = new HashMap<String, PropertyValue>();

        if (properties != null) {

            for (Map.Entry<String, PropertyValue> pair : properties.entrySet()) {
                String key = pair.getKey();
                PropertyValue value = pair.getValue();

                if (value.getIsSynced().equals(SyncStatus.FAILED)) {
                    failedPropertiesMap.put(key, value);
                }
            }
        }
        return failedPropertiesMap;
    }

    public HashMap<String, PropertyValue> getPendingProperties() {

        HashMap<String, PropertyValue> pendingPropertiesMap = new HashMap<String, PropertyValue>();

        if (properties != null) {
            for (Map.Entry<String, PropertyValue> pair : properties.entrySet()) {
                String key = pair.getKey();
                PropertyValue value = pair.getValue();

                if (value.getIsSynced().equals(SyncStatus.PENDING)) {
                    pendingPropertiesMap.put(key, value);
                }
            }
        }
        return pendingPropertiesMap;
    }

    public ArrayList<String> setProperties(HashMap<String, PropertyValue> propertyMap) {
        ArrayList<String> updateStatus = new ArrayList<String>();
        // propertyMap must not be null; the returned keys are those whose setProperty succeeded,
        // in the map's iteration order.
        for (Map.Entry<String, PropertyValue> propertyValueEntry : propertyMap.entrySet()) {
            if (setProperty(propertyValueEntry.getKey(), propertyValueEntry.getValue())) {
                updateStatus.add(propertyValueEntry.getKey());
            }
        }
        return updateStatus;
    }

    @NonNull
    public HashMap<String, PropertyValue> getUnsyncedProperties() {
        HashMap<String, PropertyValue> unsyncedMap = new HashMap<String, PropertyValue>();

        if (properties != null) {
            for (Map.Entry<String, PropertyValue> entry : properties.entrySet()) {
                String key = entry.getKey();
                PropertyValue value = entry.getValue();
                // Values waiting to be sent or being sent count as unsynced, and null values are
                // skipped; the result is a new map, empty when nothing matches.
                if (value != null && (SyncStatus.PENDING == value.getIsSynced() || SyncStatus.SYNCING == value.getIsSynced())) {
                    unsyncedMap.put(key, value);
                }
            }
        }
        return unsyncedMap;
    }

    public void updateSyncStatus(Integer syncStatus, ArrayList<String> successfulPropertiesKeys) {
        if (properties == null || successfulPropertiesKeys == null) {
            return;
        }

        // Keys missing from memory are skipped here but are still passed to the store below.
        for (String key : successfulPropertiesKeys) {
            PropertyValue propertyValue = properties.get(key);

            if (propertyValue != null) {
                propertyValue.setIsSynced(syncStatus);
            }
        }
        dataStore.updateSyncStatus(syncStatus, successfulPropertiesKeys.toArray(new String[successfulPropertiesKeys.size()]), userId);
    }
}
