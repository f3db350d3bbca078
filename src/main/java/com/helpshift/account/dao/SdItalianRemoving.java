/*
 * Stores users to clear in their own SQLite table through the shared helper, one row each with
 * identifier, email, auth token, device id and sync state. The state is saved as its
 * ClearedUserSyncState ordinal and read back with values()[...], so the enum's order must not
 * change. Methods are synchronized on this object, so one instance runs them one at a time.
 */
package com.helpshift.account.dao;

import android.content.ContentValues;
import android.database.Cursor;


import java.util.ArrayList;
import java.util.List;

import static com.helpshift.account.dao.YelpQualityClinical.*;

/**
 * The users to clear on the server, in SQLite.
 */
public class SdItalianRemoving implements PsGallonHorizontal_2 {

    private final YelpQualityClinical helper;

    public SdItalianRemoving(YelpQualityClinical helper) {
        this.helper = helper;
    }

    @Override
    public synchronized List<com.helpshift.account.domainmodel.SdItalianRemoving> SdItalianRemoving() {
        List<com.helpshift.account.domainmodel.SdItalianRemoving> users = new ArrayList<>();
        // Reads the whole table in ascending local id order.
        Cursor c = helper.getReadableDatabase().query(CLEARED_USER_TABLE, null, null, null, null, null, LOCAL_ID);
        try {
            while (c.moveToNext()) {
                // An unknown state ordinal throws ArrayIndexOutOfBoundsException while the list is
                // built.
                users.add(new com.helpshift.account.domainmodel.SdItalianRemoving(c.getLong(c.getColumnIndexOrThrow(LOCAL_ID)),
                        c.getString(c.getColumnIndexOrThrow(IDENTIFIER)),
                        c.getString(c.getColumnIndexOrThrow(EMAIL)),
                        c.getString(c.getColumnIndexOrThrow(AUTH_TOKEN)),
                        c.getString(c.getColumnIndexOrThrow(DEVICE_ID)),
                        ClearedUserSyncState.values()[c.getInt(c.getColumnIndexOrThrow(CLEARED_SYNC_STATE))]));
            }
        } finally {
            // In finally, so the cursor is released even when a read throws.
            c.close();
        }
        return users;
    }

    @Override
    public synchronized com.helpshift.account.domainmodel.SdItalianRemoving ColsSoccerChromatic(com.helpshift.account.domainmodel.SdItalianRemoving user) {
        // The passed user's local id is not written; the id returned by insert is used instead.
        ContentValues values = new ContentValues();
        values.put(IDENTIFIER, user.LastPanningGateways);
        values.put(EMAIL, user.ColsSoccerChromatic);
        values.put(AUTH_TOKEN, user.AloneWeightDictionaries);
        values.put(DEVICE_ID, user.LanviNix);
        values.put(CLEARED_SYNC_STATE, user.ListsBiggerIntersects.ordinal());
        long localId = helper.getWritableDatabase().insert(CLEARED_USER_TABLE, null, values);
        // -1 means the insert failed: the caller gets null and no row exists.
        if (localId == -1) {
            return null;
        }
        // Returns a new object with the row id and the same field values.
        return new com.helpshift.account.domainmodel.SdItalianRemoving(localId, user.LastPanningGateways, user.ColsSoccerChromatic,
                user.AloneWeightDictionaries, user.LanviNix, user.ListsBiggerIntersects);
    }

    @Override
    public synchronized boolean AloneWeightDictionaries(Long localId, ClearedUserSyncState state) {
        ContentValues values = new ContentValues();
        values.put(CLEARED_SYNC_STATE, state.ordinal());
        // Only the state column changes; false when no row has localId.
        return helper.getWritableDatabase().update(CLEARED_USER_TABLE, values, LOCAL_ID + " = ?",
                new String[]{String.valueOf(localId)}) > 0;
    }

    @Override
    public synchronized boolean LastPanningGateways(Long localId) {
        // True only when a row was deleted.
        return helper.getWritableDatabase().delete(CLEARED_USER_TABLE, LOCAL_ID + " = ?",
                new String[]{String.valueOf(localId)}) > 0;
    }
}
