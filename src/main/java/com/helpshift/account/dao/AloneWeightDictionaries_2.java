/*
 * Reads and writes redaction records in a SQLite table through the shared helper, keyed by the
 * user's local id. State and type are stored as enum ordinals and read back with values()[...], so
 * reordering RedactionState or RedactionType changes what stored rows mean. Every method is
 * synchronized on this object, so calls through one instance run one at a time.
 */
package com.helpshift.account.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.helpshift.redaction.RedactionRecord;
import com.helpshift.redaction.RedactionState;
import com.helpshift.redaction.RedactionType;

import static com.helpshift.account.dao.YelpQualityClinical.*;

/**
 * Pending redactions, one per user, in SQLite.
 */
public class AloneWeightDictionaries_2 implements com.helpshift.redaction.LastPanningGateways_2 {

    private final YelpQualityClinical helper;

    public AloneWeightDictionaries_2(YelpQualityClinical helper) {
        this.helper = helper;
    }

    /**
     * Builds a full row with the id, used by both insert and update.
     */
    private static ContentValues values(RedactionRecord record) {
        ContentValues values = new ContentValues();
        values.put(USER_LOCAL_ID, record.id);
        values.put(REDACTION_STATE, record.state.ordinal());
        values.put(REDACTION_TYPE, record.type.ordinal());
        return values;
    }

    @Override
    public synchronized RedactionRecord find(long id) {
        // A null projection reads every column; only the first matching row is used.
        Cursor c = helper.getReadableDatabase().query(REDACTION_TABLE, null, USER_LOCAL_ID + " = ?",
                new String[]{String.valueOf(id)}, null, null, null);
        try {
            // No row for the id gives null instead of a record.
            if (!c.moveToFirst()) {
                return null;
            }
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
            return new RedactionRecord(id, RedactionState.values()[c.getInt(c.getColumnIndexOrThrow(REDACTION_STATE))],
                    RedactionType.values()[c.getInt(c.getColumnIndexOrThrow(REDACTION_TYPE))]);
        } finally {
            // In finally, so the cursor is released even when reading a column throws.
            c.close();
        }
    }

    @Override
    public synchronized void update(RedactionRecord record) {
        // Matches on record.id; when no row has it, nothing changes and no error is raised.
        helper.getWritableDatabase().update(REDACTION_TABLE, values(record), USER_LOCAL_ID + " = ?",
                new String[]{String.valueOf(record.id)});
    }

    @Override
    public synchronized void insert(RedactionRecord record) {
        helper.getWritableDatabase().insert(REDACTION_TABLE, null, values(record));
    }

    @Override
    public synchronized void delete(long id) {
        helper.getWritableDatabase().delete(REDACTION_TABLE, USER_LOCAL_ID + " = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public synchronized void updateState(long id, RedactionState state) {
        // Writes only the state column and leaves the stored type as it is.
        ContentValues values = new ContentValues();
        values.put(REDACTION_STATE, state.ordinal());
        helper.getWritableDatabase().update(REDACTION_TABLE, values, USER_LOCAL_ID + " = ?", new String[]{String.valueOf(id)});
    }
}
