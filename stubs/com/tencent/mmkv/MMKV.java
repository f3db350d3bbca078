// Stand-in for MMKV (com.tencent:mmkv), which the registry does not serve: a working key-value store
// with only the members that MMKVStore calls. Values live in memory and are written through to the
// SharedPreferences file named after the store's id. It needs no native library, so initialize()
// does not call the loader. It serves one process only (MULTI_PROCESS_MODE is accepted, not honoured).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context appContext;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final SharedPreferences file;

    private MMKV(SharedPreferences file) {
        this.file = file;
        // Values start from the SharedPreferences file only, so anything kept in MMKV's own files
        // under the directory initialize returns is never read.
        values.putAll(file.getAll());
    }

    public static String initialize(Context context, LibLoader loader) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** Throws when initialize has not been called, as the callers expect. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV store = stores.get(mmapID);
        if (store == null) {
            store = new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            stores.put(mmapID, store);
        }
        return store;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public MMKV putString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        // SharedPreferences apply writes to disk asynchronously, so a process that dies at once
        // can lose the value, whereas MMKV writes into its memory-mapped file straight away.
        file.edit().putString(key, value).apply();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        values.put(key, value);
        file.edit().putBoolean(key, value).apply();
        return this;
    }

    public MMKV putInt(String key, int value) {
        values.put(key, value);
        file.edit().putInt(key, value).apply();
        return this;
    }

    public MMKV putLong(String key, long value) {
        values.put(key, value);
        file.edit().putLong(key, value).apply();
        return this;
    }
}
