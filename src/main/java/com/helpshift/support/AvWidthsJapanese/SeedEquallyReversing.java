/*
 * Implements the key-value store over a single SQLite table whose rows hold a text key and a
 * Java-serialized value. Every typed getter and setter goes through the same two synchronized
 * methods: one reads and deserializes a row, and the other serializes and replaces a row or
 * deletes it. Typed reads check the stored object's class and fall back to the given default, so a
 * key holding another type reads as missing. A batch write runs its per-key writes inside one
 * transaction.
 */
package com.helpshift.support.AvWidthsJapanese;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.helpshift.common.platform.LoseWriterSmallest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

/**
 * The SDK's key-value store on Android: one SQLite table of keys and serialized values. Putting
 * null removes the key.
 */
public class SeedEquallyReversing implements LoseWriterSmallest {

    private static final String DATABASE = "__hs__kv_store";
    private static final String TABLE = "key_value_store";
    private static final String KEY = "key";
    private static final String VALUE = "value";

    private final SQLiteOpenHelper helper;

    public SeedEquallyReversing(Context context) {
        // Version 1 with an empty onUpgrade, so the schema is only ever created and never
        // migrated.
        helper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The key is the primary key, which is what lets insertWithOnConflict replace an
                // existing row instead of adding a second one.
                db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public synchronized Object SeedEquallyReversing(String key) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{VALUE}, KEY + " = ?",
                new String[]{key}, null, null, null);
        try {
            // A missing key gives null; the key is unique, so there is at most one row.
            return cursor.moveToFirst() ? deserialize(cursor.getBlob(0)) : null;
        } finally {
            // Closing in finally releases the cursor even if reading the row throws.
            cursor.close();
        }
    }

    @Override
    public synchronized void LanviNix(String key, Serializable object) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Null deletes the row, so a later read of the key gives null, the same as a key never
        // set.
        if (object == null) {
            db.delete(TABLE, KEY + " = ?", new String[]{key});
            return;
        }
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, serialize(object));
        // CONFLICT_REPLACE overwrites an existing key, e.g. putting "b" over "a" leaves one row
        // holding "b".
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private <T> T read(String key, Class<T> type, T defaultValue) {
        Object value = SeedEquallyReversing(key);
        // isInstance is false for null, so a missing key, an unreadable blob and a value of
        // another class all give defaultValue; e.g. reading an Integer's key with getString
        // returns the default.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    @Override
    public void PsGallonHorizontal(String key, String value) {
        LanviNix(key, value);
    }

    @Override
    public String YelpQualityClinical(String key) {
        // With a null default, callers can't tell a missing key from one holding another type.
        return read(key, String.class, null);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return read(key, String.class, defaultValue);
    }

    @Override
    public void LoseWriterSmallest(String key, Boolean value) {
        LanviNix(key, value);
    }

    @Override
    public Boolean ListsBiggerIntersects(String key) {
        return read(key, Boolean.class, null);
    }

    @Override
    public Boolean MmAmpereUnexpected(String key, Boolean defaultValue) {
        return read(key, Boolean.class, defaultValue);
    }

    @Override
    public void StoreCarrierContinued(String key, Integer value) {
        LanviNix(key, value);
    }

    @Override
    public Integer AtopLegibleTranslates(String key) {
        return read(key, Integer.class, null);
    }

    @Override
    public Integer SoundMaskingCompared(String key, Integer defaultValue) {
        return read(key, Integer.class, defaultValue);
    }

    @Override
    public void AboveRepeatVersions(String key, Float value) {
        LanviNix(key, value);
    }

    @Override
    public Float CidEnergyQuaternion(String key) {
        return read(key, Float.class, null);
    }

    @Override
    public Float TitleMeasureKilohertz(String key, Float defaultValue) {
        return read(key, Float.class, defaultValue);
    }

    @Override
    public synchronized void AloneWeightDictionaries() {
        // Deletes every row but keeps the table.
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    @Override
    public synchronized void ColsSoccerChromatic(Map<String, Serializable> dataMap) {
        // This method and the LanviNix calls it makes lock the same object, and the nested calls
        // reenter that lock; SQLiteOpenHelper hands back the same database, so every write joins
        // this transaction.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Map.Entry<String, Serializable> entry : dataMap.entrySet()) {
                // Null values delete their keys here as well.
                LanviNix(entry.getKey(), entry.getValue());
            }
            // Marked successful only after every entry is written; if serialize throws, this step
            // is skipped and endTransaction rolls the whole batch back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static byte[] serialize(Serializable object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            // An object that can't be serialized fails the write with an unchecked exception, and
            // nothing is stored for it.
            throw new IllegalArgumentException("Value can't be stored", e);
        }
        return bytes.toByteArray();
    }

    private static Object deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A blob that can't be read back, e.g. one whose class is not present, reads as null,
            // like a missing key.
            return null;
        }
    }
}
