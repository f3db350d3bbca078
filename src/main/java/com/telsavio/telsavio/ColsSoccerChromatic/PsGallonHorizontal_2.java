/*
 * Static front end over a single cache, which StoreCarrierContinued(context) must create first.
 * Until it does, or if creation failed, reads return their default or null and writes return
 * false. The typed getters go through getValue and substitute the caller's default when the result
 * is null. The two Base64 helpers work only when the cache is a LanviNix_2.
 */
package com.telsavio.telsavio.ColsSoccerChromatic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class PsGallonHorizontal_2 {
    private static SdItalianRemoving cache;
    /**
     * Prefixes that meet the cache's startsWith checks; "sp_" selects the context-based store and
     * "file_" selects the file store.
     */
    public static String LastPanningGateways = "sp_";
    public static String SdItalianRemoving_4 = "file_";


    public static boolean AloneWeightDictionaries(String key, boolean defaultValue) {
        Boolean result = getValue(key, Boolean.class);
        return result == null ? defaultValue : result;
    }

    public static int AtopLegibleTranslates(String key, @NonNull int defaultValue) {
        Integer result = getValue(key, Integer.class);
        return result == null ? defaultValue : result;
    }


    /**
     * Returns null unless the cache is a LanviNix_2, the only type
     * StoreCarrierContinued assigns; otherwise returns the value's converted text in Base64.
     */
    public static <T> String CidEnergyQuaternion(T pin) {
        if (!(cache instanceof LanviNix_2)) {
            return null;
        }
        return ((LanviNix_2) cache).ListsBiggerIntersects(pin);
    }


    /**
     * The return type is inferred from the caller, so a stored value of another type fails with
     * ClassCastException when it is unboxed or assigned.
     */
    private static <T> T getValue(String key, Class valueClass) {
        if (cache == null) {
            return null;
        }
        return cache.AloneWeightDictionaries(key, valueClass);
    }

    public static boolean LastPanningGateways(String key) {
        if (cache == null) {
            return false;
        }
        return cache.SdItalianRemoving(key);
    }

    /**
     * The result is returned boxed. A missing value is boxed from the default, so the result is
     * never null.
     */
    public static Double ListsBiggerIntersects(String key, @NonNull double defaultValue) {
        Double result = getValue(key, Double.class);
        return result == null ? defaultValue : result;

    }

    /**
     * Reads a String value from sp or file; returns the default value when it is missing, empty or "null".
     */
    public static String MmAmpereUnexpected(String key, @NonNull String defaultValue) {
        String result = getValue(key, String.class);
        return TextUtils.isEmpty(result) || "null".equals(result) ? defaultValue : result;
    }


    /**
     * Reads a Float value from sp or file, or returns the default value when missing.
     */
    public static Float PsGallonHorizontal(String key, @NonNull float defaultValue) {
        Float result = getValue(key, Float.class);
        return result == null ? defaultValue : result;
    }


    public static boolean SdItalianRemoving(String key) {
        if (cache == null) {
            return false;
        }
        return cache.contains(key);
    }

    /**
     * Returns null when there is no cache; otherwise the cache Base64-decodes cipher and converts
     * it to classOfT.
     */
    public static <T> T SeedEquallyReversing(String cipher, Class classOfT) {
        if (!(cache instanceof LanviNix_2)) {
            return null;
        }
        return ((LanviNix_2) cache).LanviNix(cipher, classOfT);
    }

    /**
     * Saves a value to sp or file, optionally encrypted.
     */
    public static <T> boolean SoundMaskingCompared(String key, @NonNull T pin, boolean needEncrypt) {
        if (cache == null) {
            return false;
        }
        return cache.ColsSoccerChromatic(key, pin, needEncrypt);
    }

    /**
     * initialization
     */
    public static void StoreCarrierContinued(Context context) {
        try {
            LastPanningGateways_2 initializer = new LastPanningGateways_2(context);
            cache = new LanviNix_2(initializer);
            com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.SdItalianRemoving.StoreCarrierContinued(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves a value to sp or file without encryption.
     */
    public static <T> boolean TitleMeasureKilohertz(String key, @NonNull T pin) {
        return SoundMaskingCompared(key, pin, false);
    }

    /**
     * Returns defaultValue without touching storage when there is no cache; otherwise the cache
     * also returns it when the read gives null.
     */
    public static <T> T LanviNix(String key, T defaultValue, Class classOfT) {
        if (cache == null) {
            return defaultValue;
        }
        return cache.LastPanningGateways(key, defaultValue, classOfT);
    }


    public static long YelpQualityClinical(String key, @Nullable long defaultValue) {
        Long result = getValue(key, Long.class);
        return result == null ? defaultValue : result;
    }

}
