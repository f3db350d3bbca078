/*
 * Answers the device questions from Android's own APIs and keeps two values, the device id in the
 * backup store and the push token in the SDK's store. The setup method reads or creates the id. It
 * must run before getDeviceId, because that getter only returns the cached field, which stays null
 * until setup.
 */
package com.helpshift.common.platform;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The Android device. Its id is made once and kept in the backup store, so it outlives a reset of
 * the SDK's own store; the push token is kept in the SDK's store.
 */
class LanviNix_2 implements Device {

    /**
     * Reported as the SDK version. It is a fixed constant, not read from the build.
     */
    static final String SDK_VERSION = "7.3.0";
    private static final String DEVICE_ID_KEY = "key_support_device_id";
    private static final String PUSH_TOKEN_KEY = "key_push_token";

    private final Context context;
    private final LoseWriterSmallest store;
    private final com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving backupStore;
    private String deviceId;

    LanviNix_2(Context context, LoseWriterSmallest store, com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving backupStore) {
        this.context = context;
        this.store = store;
        this.backupStore = backupStore;
    }

    /**
     * Reads the device id, making and keeping a new one the first time.
     */
    synchronized void DcMergingPreviously() {
        Object stored = backupStore.ColsSoccerChromatic(DEVICE_ID_KEY);
        // Anything that isn't a String, a missing key included, leads to a fresh random UUID being
        // written back. Later setups then read that same id.
        if (stored instanceof String) {
            deviceId = (String) stored;
        } else {
            deviceId = UUID.randomUUID().toString();
            backupStore.AloneWeightDictionaries(DEVICE_ID_KEY, deviceId);
        }
    }

    @Override
    public synchronized String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getSDKVersion() {
        return SDK_VERSION;
    }

    @Override
    public String ListsBiggerIntersects() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String SdItalianRemoving() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Null when the package manager doesn't know the app's own package.
            return null;
        }
    }

    @Override
    public String MmAmpereUnexpected() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String SoundMaskingCompared() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a display 1080 pixels wide and 1920 high gives 1080x1920.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    @Override
    public String PaperUndoingInsertion() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony == null ? null : telephony.getNetworkCountryIso();
        // A missing telephony service and an empty country string both give null.
        return country == null || country.isEmpty() ? null : country;
    }

    @Override
    public String AboveRepeatVersions() {
        // Example: en-US.
        return Locale.getDefault().toLanguageTag();
    }

    @Override
    public boolean BayerPolicyCoordinator() {
        return DateFormat.is24HourFormat(context);
    }

    @Override
    public long CidEnergyQuaternion() {
        // Includes any daylight saving in effect now. A zone five and a half hours ahead of UTC
        // gives 19800000.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    @Override
    public String SeedEquallyReversing() {
        // The token is read from the SDK's own store, so, unlike the device id, it is lost when
        // that store is reset.
        return store.YelpQualityClinical(PUSH_TOKEN_KEY);
    }

    @Override
    public void ColsSoccerChromatic(String pushToken) {
        store.PsGallonHorizontal(PUSH_TOKEN_KEY, pushToken);
    }
}
