/*
 * Wraps a single static CacheGateway in null-checked static helpers, so callers need no instance.
 * The typed getters go through getRaw and substitute the caller's default for a null result.
 * encodeValue and decodeValue reach past the interface to DefaultCacheGateway.
 */
package com.bribeza.base.LastPanningGateways;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Static entry point to the cache. Until {@link #init(Context)} has succeeded,
 * reads return the defaults and writes fail.
 */
public class YoloCache {
    /**
     * Assigned only in init, and stays null until init gets past constructing DefaultCacheGateway.
     */
    private static CacheGateway gateway;

    /**
     * The cast to T is unchecked, so the caller's variable type must match the class passed in.
     */
    private static <T> T getRaw(String key, Class cls) {
        if(gateway == null){
            return null;
        }
        return gateway.getValue(key,cls);
    }


    public static <T> boolean put(String key, @NonNull T value) {
        // Plain writes skip encryption, so they can succeed even when the file gateway is
        // unavailable.
        return putValue(key, value, false);
    }
    public static <T> boolean putValue(String key, @NonNull T value, boolean encrypted) {
        if(gateway == null){
            return false;
        }
        return gateway.putValue(key, value,encrypted);
    }

    public static <T> T getValueOrDefault(String key, T defaultValue, Class valueClass) {
        if (gateway == null) {
            return defaultValue;
        }
        return gateway.getValueOrDefault(key, defaultValue, valueClass);
    }
    public static boolean contains(String key) {
        if(gateway == null){
            return false;
        }
        return gateway.contains(key);
    }

    /**
     * Deletes the entry from the store its key prefix names.
     */
    public static boolean remove(String key) {
        if(gateway == null){
            return false;
        }
        return gateway.remove(key);
    }

    public static boolean hasTypedValue(String key) {
        if(gateway == null){
            return false;
        }
        return gateway.hasTypedValue(key);
    }

    public static <T> String encodeValue(T value) {
        // The instanceof test also fails on null, so this returns null before init, while
        // DefaultCacheGateway itself returns an empty string when it lacks a file gateway.
        if (!(gateway instanceof DefaultCacheGateway)) {
            return null;
        }
        return ((DefaultCacheGateway) gateway).encodeValue(value);
    }

    public static <T> T decodeValue(String encodedValueStr, Class valueClass) {
        if (!(gateway instanceof DefaultCacheGateway)) {
            return null;
        }
        return ((DefaultCacheGateway) gateway).decodeValue(encodedValueStr, valueClass);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = getRaw(key, Boolean.class);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static int getInt(String key, @NonNull int defaultValue) {
        Integer value = getRaw(key, Integer.class);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static long getLong(String key, @Nullable long defaultValue) {
        Long value = getRaw(key, Long.class);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static String getString(String key, @NonNull String defaultValue) {
        String value = getRaw(key, String.class);
        // An empty string or the literal string "null" is also treated as missing.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return defaultValue;
        }
        return value;
    }

    /**
     * The boxed return is never null, because a miss returns the primitive default boxed.
     */
    public static Float getFloat(String key, @NonNull float defaultValue) {
        Float value = getRaw(key, Float.class);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static Double getDouble(String key, @NonNull double defaultValue) {
        Double value = getRaw(key, Double.class);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    public static void init(Context context) {
        // Catching Throwable means init never throws; if building the gateway fails, gateway keeps
        // its previous value and every helper falls back.
        try {
            CacheBuilder builder = new CacheBuilder(context);
            // The gateway is assigned before the store call below, so a failure in that call is
            // logged but gateway remains set.
            gateway = new DefaultCacheGateway(builder);
            com.bribeza.base.LastPanningGateways.StoreCarrierContinued.SdItalianRemoving.TitleMeasureKilohertz(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
