/*
 * Stores key-value properties per owner in one SQLite table whose primary key is (owner, key), so
 * each owner holds at most one value per key. Writes replace whole rows, reads rebuild
 * PropertyValue objects from the type, text and sync columns, and setSyncState changes only the
 * sync column of rows that already exist. Every public method is synchronized on the helper, so
 * calls from different threads run one at a time.
 */
package com.helpshift.campaigns.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.campaigns.models.PropertyValue;

import java.util.HashMap;

/**
 * The campaigns properties on SQLite, one row per owner (a device id or a user id) and key: the
 * value's type, its text and its sync state. Values go in as parameters.
 */
public class PropertyTable extends SQLiteOpenHelper {

    private static final String TABLE = "properties";

    public PropertyTable(Context context, String name) {
        // Schema version 1; opening with a higher version makes SQLiteOpenHelper call onUpgrade.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (owner TEXT NOT NULL, key TEXT NOT NULL, type TEXT, value TEXT, "
                + "sync INTEGER, PRIMARY KEY (owner, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with every stored property and rebuilds it empty, rather than
        // migrating rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public synchronized void save(String owner, String key, PropertyValue value) {
        ContentValues row = new ContentValues();
        row.put("owner", owner);
        row.put("key", key);
        row.put("type", value.getType());
        row.put("value", value.text());
        row.put("sync", value.getIsSynced());
        // CONFLICT_REPLACE deletes any row with the same owner and key and inserts this one, so
        // saving again overwrites type, text and sync state together.
        getWritableDatabase().insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized PropertyValue get(String owner, String key) {
        Cursor c = getReadableDatabase().query(TABLE, new String[]{"type", "value", "sync"}, "owner = ? AND key = ?",
                new String[]{owner, key}, null, null, null);
        try {
            // Null when the owner has no such key; the primary key means at most one row can
            // match.
            return c.moveToFirst() ? new PropertyValue(c.getString(0), c.getString(1), c.getInt(2)) : null;
        } finally {
            c.close();
        }
    }

    public synchronized HashMap<String, PropertyValue> all(String owner) {
        HashMap<String, PropertyValue> values = new HashMap<>();
        Cursor c = getReadableDatabase().query(TABLE, new String[]{"key", "type", "value", "sync"}, "owner = ?",
                new String[]{owner}, null, null, null);
        try {
            while (c.moveToNext()) {
                values.put(c.getString(0), new PropertyValue(c.getString(1), c.getString(2), c.getInt(3)));
            }
        } finally {
            c.close();
        }
        return values;
    }

    public synchronized void delete(String owner, String key) {
        getWritableDatabase().delete(TABLE, "owner = ? AND key = ?", new String[]{owner, key});
    }

    public synchronized void setSyncState(String owner, Integer state, String[] keys) {
        ContentValues row = new ContentValues();
        row.put("sync", state);
        SQLiteDatabase db = getWritableDatabase();
        for (String key : keys) {
            // One UPDATE per key, with no transaction around them; a key with no row for this
            // owner changes nothing and is not created.
            db.update(TABLE, row, "owner = ? AND key = ?", new String[]{owner, key});
        }
    }
}
