/*
 * Keeps one holder of the campaigns preferences file "hs_campaigns", rebuilt whenever the app
 * context returned by SoundMaskingCompared changes. Keys reads and writes two entries there: the
 * device id string and the refresh flag.
 */
package LanviNix.MmAmpereUnexpected.DcMergingPreviously;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The campaigns' keys of this device, kept in the app's preferences: the device id (saved once)
 * and whether the device's properties changed so that the campaigns are to be fetched again.
 */
public class LastPanningGateways_2 {

    /** The stored keys. */
    public static class Keys {
        private final SharedPreferences preferences;

        Keys(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        /** The device id, or null before it is saved. */
        public String ListsBiggerIntersects() {
            return preferences.getString("device_id", null);
        }

        public void SdItalianRemoving(String deviceId) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following read already sees the new id.
            preferences.edit().putString("device_id", deviceId).apply();
        }

        /** Marks (or clears) that the campaigns are to be fetched again. */
        public void AboveRepeatVersions(boolean refresh) {
            preferences.edit().putBoolean("refresh_campaigns", refresh).apply();
        }

        public boolean refreshNeeded() {
            // Stays false until AboveRepeatVersions(true) has stored the flag.
            return preferences.getBoolean("refresh_campaigns", false);
        }
    }

    private static LastPanningGateways_2 instance;

    public final Keys LastPanningGateways;

    private LastPanningGateways_2(Context context) {
        LastPanningGateways = new Keys(context.getSharedPreferences("hs_campaigns", Context.MODE_PRIVATE));
    }

    /** The holder for the installed SDK's app. */
    public static synchronized LastPanningGateways_2 SdItalianRemoving() {
        Context context = com.helpshift.util.SoundMaskingCompared.SdItalianRemoving();
        // The cached holder is kept only while the current context is the very same object. A
        // different context, compared by identity, builds a new holder over that context's
        // preferences.
        if (instance == null || instance.context != context) {
            instance = new LastPanningGateways_2(context);
            instance.context = context;
        }
        return instance;
    }

    private Context context;
}
