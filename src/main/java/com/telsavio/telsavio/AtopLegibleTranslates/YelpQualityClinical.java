/*
 * Holds the app's ad and SDK settings in static fields, and forwards other settings into static
 * fields of other classes. Stored values include the cache lifetime with a one-hour fallback, the
 * advertising id (read lazily from storage) and an ad-enabled flag. It also keeps a LiveData
 * holding the ad config and a push config bean. StoreCarrierContinued needs a non-empty pub id. It
 * publishes the config first and then stores the transformed pub id, which SdItalianRemoving()
 * returns. YelpQualityClinical copies app identity values, but replaces the key, token and raw
 * resource only when they are given.
 */
package com.telsavio.telsavio.AtopLegibleTranslates;

import android.text.TextUtils;

import androidx.annotation.RawRes;
import androidx.lifecycle.MutableLiveData;

import com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.StoreCarrierContinued;

public class YelpQualityClinical {

    /**
     * Admob cache available time (milliseconds)
     */
    private static long cacheAvailableTime = 3600000;

    /**
     * Default admob cache available time (milliseconds)
     */
    private static final long DEFAULT_CACHE_AVAILABLE_TIME = 3600000;

    /**
     * Stays empty until StoreCarrierContinued stores the pub id after passing it through another
     * class.
     */
    public static String ListsBiggerIntersects = "";

    /**
     * Current android device advertising id.
     */
    private static String gaid;

    /**
     * Starts true, is set by SeedEquallyReversing and is read by MmAmpereUnexpected. The other
     * boolean setters here write flags in other classes instead.
     */
    private static boolean adEnabled = true;

    public static int LanviNix;

    /**
     * A stored value of 0 or less, for example after CidEnergyQuaternion(0), is written back as
     * 3600000. This call and later ones then return one hour.
     */
    public static long AloneWeightDictionaries() {
        if (cacheAvailableTime < 1) {
            cacheAvailableTime = DEFAULT_CACHE_AVAILABLE_TIME;
        }
        return cacheAvailableTime;
    }

    public static void AtopLegibleTranslates(int displayChoices) {
        LanviNix = displayChoices;
    }

    public static void CidEnergyQuaternion(long sAdmobCacheAvailableTime) {
        cacheAvailableTime = sAdmobCacheAvailableTime;
    }

    /**
     * The instance is made on first use, so StoreCarrierContinued and any observers share the same
     * LiveData.
     */
    public static MutableLiveData<com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving> ColsSoccerChromatic() {
        if (adConfigData == null) {
            adConfigData = new MutableLiveData<>();
        }
        return adConfigData;
    }

    private static MutableLiveData<com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving> adConfigData;

    /**
     * Reads from storage with "" as the default, only while gaid is null or empty. A value set by
     * SoundMaskingCompared is returned as it is.
     */
    public static String LastPanningGateways() {
        if (TextUtils.isEmpty(gaid)) {
            gaid = com.telsavio.telsavio.ColsSoccerChromatic.PsGallonHorizontal_2.MmAmpereUnexpected(
                    "base_storage_common_gaid", "");
        }
        return gaid;
    }

    /**
     * Copies the three keys into another class's static fields without checking them, so null or
     * empty values are stored too.
     */
    public static void ListsBiggerIntersects(String adShowKey, String adClickKey, String adLtvKey) {
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2.LastPanningGateways = adShowKey;
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2.ColsSoccerChromatic = adClickKey;
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2.AloneWeightDictionaries = adLtvKey;
    }


    /**
     * Null is replaced by a new default bean, so getPushConfigBean returns non-null once this has
     * been called.
     */
    public static void LoseWriterSmallest(com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2 telsavioPushConfigBean) {
        if (telsavioPushConfigBean == null) {
            telsavioPushConfigBean = new com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2();
        }
        pushConfigBean = telsavioPushConfigBean;
    }

    private static com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2 pushConfigBean;

    /** The in-house ad config last handed over, or null. */
    public static com.telsavio.telsavio.LanviNix.SdItalianRemoving.AloneWeightDictionaries_2 getPushConfigBean() {
        return pushConfigBean;
    }

    public static boolean MmAmpereUnexpected() {
        return adEnabled;
    }

    public static void PsGallonHorizontal(boolean adAvailable) {
        com.telsavio.telsavio.LastPanningGateways.ListsBiggerIntersects.AtopLegibleTranslates_2.SdItalianRemoving = adAvailable;
    }

    public static String SdItalianRemoving() {
        return ListsBiggerIntersects;
    }

    public static void SeedEquallyReversing(boolean adAvailable) {
        adEnabled = adAvailable;
    }

    public static void SoundMaskingCompared(String mGaid) {
        gaid = mGaid;
    }

    /**
     * The empty check runs before anything changes, so a bad pub id leaves both the LiveData and
     * ListsBiggerIntersects as they were. LiveData requires setValue to be called on the main
     * thread.
     */
    public static void StoreCarrierContinued(com.telsavio.telsavio.LanviNix.SdItalianRemoving.SdItalianRemoving adConfigBean, String admobPubId) {
        if (TextUtils.isEmpty(admobPubId)) {
            throw new IllegalStateException(
                    "Warn!!!! Illegal admob pub id, can't empty!!!!!");
        }
        ColsSoccerChromatic().setValue(adConfigBean);
        ListsBiggerIntersects = com.telsavio.telsavio.TitleMeasureKilohertz.LastPanningGateways_2.SdItalianRemoving(admobPubId);
    }

    /**
     * Passes the install bean to the instance returned by ListsBiggerIntersects() on another
     * class.
     */
    public static void TitleMeasureKilohertz(com.telsavio.telsavio.SeedEquallyReversing.SdItalianRemoving installBean) {
        com.telsavio.telsavio.SeedEquallyReversing.LastPanningGateways_2.ListsBiggerIntersects().YelpQualityClinical(installBean);
    }

    public static void LanviNix(boolean adAvailable) {
        StoreCarrierContinued.LastPanningGateways = adAvailable;
    }

    /**
     * The first five arguments always overwrite the targets. For example, passing a null hMacKey
     * or a rawRes of 0 keeps whatever was set before.
     */
    public static void YelpQualityClinical(String cnl, String appName,
                                           String appPkgName, String versionName, int versionCode,
                                           String hMacKey, String tokenValue, @RawRes int rawRes) {
        com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.AloneWeightDictionaries_2.LastPanningGateways = cnl;
        com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.AloneWeightDictionaries_2.SdItalianRemoving = appName;
        com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.AloneWeightDictionaries_2.LanviNix = appPkgName;
        com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.AloneWeightDictionaries_2.ColsSoccerChromatic = versionName;
        com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.AloneWeightDictionaries_2.AloneWeightDictionaries = versionCode;
        if (!TextUtils.isEmpty(hMacKey)) {
            com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.SdItalianRemoving.LanviNix = hMacKey;
        }
        if (!TextUtils.isEmpty(tokenValue)) {
            com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.SdItalianRemoving.AloneWeightDictionaries = tokenValue;
        }
        if (rawRes != 0) {
            com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.SdItalianRemoving.ListsBiggerIntersects = rawRes;
        }
    }
}
