/*
 * Thin layer over PropertyTable that uses the user id as the row owner, which keeps every user's
 * properties apart. Each method forwards a single call and reorders the arguments, which here put
 * the user id last.
 */
package com.helpshift.campaigns.storage;

import com.helpshift.campaigns.models.PropertyValue;

import java.util.HashMap;

/**
 * The stored properties of the app's users (a user's name and email are properties too).
 */
public class UserDataStore {

    private final PropertyTable table;

    public UserDataStore(PropertyTable table) {
        this.table = table;
    }

    public HashMap<String, PropertyValue> loadProperties(String userId) {
        return table.all(userId);
    }

    public PropertyValue getProperty(String key, String userId) {
        return table.get(userId, key);
    }

    public void saveProperty(String key, PropertyValue value, String userId) {
        table.save(userId, key, value);
    }

    public void updateSyncStatus(Integer status, String[] keys, String userId) {
        table.setSyncState(userId, status, keys);
    }
}
