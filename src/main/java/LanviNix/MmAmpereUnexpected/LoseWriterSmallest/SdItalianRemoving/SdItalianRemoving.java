/*
 * Resolves each option in three layers kept in the platform store: the app's map under
 * key_sdk_config, then the server's map under key_server_config, then the built-in DEFAULTS.
 * SwipeSigningRestores writes the app's options and the network fetch
 * SdItalianRemoving(userManager) writes the server's; each of those writes notifies the
 * Observable's observers. Custom metadata is kept apart under its own key and never notifies.
 */
package LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving;

import com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2;
import com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion;
import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.LoseWriterSmallest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;

/**
 * The SDK's configuration: what the app set (install and API options) over what the server
 * last sent (kept apart), over the defaults. Observers hear of every change.
 */
public class SdItalianRemoving extends Observable {

    private static final String CONFIG_KEY = "key_sdk_config";
    private static final String SERVER_CONFIG_KEY = "key_server_config";
    private static final String METADATA_KEY = "key_sdk_custom_metadata";
    private static final Map<String, Serializable> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put("showAgentName", true);
        DEFAULTS.put("customerSatisfactionSurvey", true);
        DEFAULTS.put("showConversationResolutionQuestion", true);
        DEFAULTS.put("conversationalIssueFiling", false);
        DEFAULTS.put("showConversationInfoScreen", false);
        DEFAULTS.put("disableAppLaunchEvent", false);
        DEFAULTS.put("autoStartNewConversation", false);
        DEFAULTS.put("enableFullPrivacy", false);
        DEFAULTS.put("sdkType", "android");
        DEFAULTS.put("reviewUrl", "");
    }

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final AboveRepeatVersions platform;
    private final LoseWriterSmallest store;

    public SdItalianRemoving(com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform) {
        this.domain = domain;
        this.platform = platform;
        this.store = platform.BayerPolicyCoordinator();
    }

    @SuppressWarnings("unchecked")
    private synchronized HashMap<String, Serializable> config(String key) {
        // Reads the store on every call instead of caching. Anything other than a HashMap,
        // including nothing stored, yields a fresh empty map, so callers never see null.
        Object stored = store.SeedEquallyReversing(key);
        return stored instanceof HashMap ? (HashMap<String, Serializable>) stored : new HashMap<String, Serializable>();
    }

    private Object value(String key) {
        Object value = config(CONFIG_KEY).get(key);
        // A key is looked up in the app map, then the server map, then DEFAULTS. For example,
        // showAgentName set nowhere resolves to true, and false from the server is overridden by
        // true from the app.
        if (value == null) {
            value = config(SERVER_CONFIG_KEY).get(key);
        }
        return value != null ? value : DEFAULTS.get(key);
    }

    public boolean LastPanningGateways(String key) {
        Object value = value(key);
        // Non-Boolean values are parsed from their text: a server value "true" gives true, while a
        // key with no value anywhere gives parseBoolean("null"), which is false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public String PsGallonHorizontal(String key) {
        Object value = value(key);
        // A key missing from all three layers gives null; any other value is turned into its text,
        // so a Boolean true becomes "true".
        return value == null ? null : String.valueOf(value);
    }

    /** The user was sent to review the app (the review request is then not shown again). */
    public void MmAmpereUnexpected(boolean reviewed) {
        store.LoseWriterSmallest("key_app_reviewed", reviewed);
    }

    /** Whether the user is asked if a resolution solved the issue. */
    public boolean LoseWriterSmallest() {
        return LastPanningGateways("showConversationResolutionQuestion");
    }

    /** Whether a new conversation starts after one is resolved, so resolved ones no longer count. */
    public boolean CidEnergyQuaternion() {
        return LastPanningGateways("autoStartNewConversation");
    }

    /** Keeps the given options; null values remove an option. */
    public synchronized void SwipeSigningRestores(Map<String, Object> options) {
        HashMap<String, Serializable> config = config(CONFIG_KEY);
        for (Map.Entry<String, Object> option : options.entrySet()) {
            // A null value deletes the app's option, letting the server value or the default show
            // through. Non-null values that are not Serializable are skipped without notice.
            if (option.getValue() == null) {
                config.remove(option.getKey());
            } else if (option.getValue() instanceof Serializable) {
                config.put(option.getKey(), (Serializable) option.getValue());
            }
        }
        // The whole map is written back, and observers are told even when nothing in it changed.
        // The method lock keeps two updates from overwriting each other's read-modify-write.
        store.LanviNix(CONFIG_KEY, config);
        setChanged();
        notifyObservers();
    }

    /** Keeps the app's custom metadata for the next conversation. */
    public synchronized void WhileEpilogRecovered(Map<String, Object> metadata) {
        // Builds a new map rather than merging, so each call replaces all earlier custom metadata;
        // non-Serializable values are dropped.
        HashMap<String, Serializable> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : metadata.entrySet()) {
            if (entry.getValue() instanceof Serializable) {
                copy.put(entry.getKey(), (Serializable) entry.getValue());
            }
        }
        store.LanviNix(METADATA_KEY, copy);
    }

    @SuppressWarnings("unchecked")
    public synchronized HashMap<String, Serializable> customMetadata() {
        Object stored = store.SeedEquallyReversing(METADATA_KEY);
        // Unlike config(), this returns null when nothing was stored.
        return stored instanceof HashMap ? (HashMap<String, Serializable>) stored : null;
    }

    /**
     * Fetches the server's configuration for the active user: its options replace what it sent
     * before (below the app's own), and its erase-before marks are returned; null when it sent none.
     */
    public LanviNix.MmAmpereUnexpected.LoseWriterSmallest.LastPanningGateways.LastPanningGateways_2 SdItalianRemoving(
            com.helpshift.account.domainmodel.LanviNix_2 userManager) {
        Map<String, String> params = TitleMeasureKilohertz.ListsBiggerIntersects(userManager);
        // The request runs outside any lock; only storing the reply's config holds the instance
        // lock.
        String body = new AtopLegibleTranslates_2(new CidEnergyQuaternion("/config/", domain, platform))
                .SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(params)).LastPanningGateways;
        try {
            JSONObject json = new JSONObject(body);
            JSONObject server = json.optJSONObject("config");
            if (server != null) {
                synchronized (this) {
                    // The server's map is built fresh and replaces the one it sent before, so a
                    // key it leaves out falls back to the app's value or the default.
                    HashMap<String, Serializable> config = new HashMap<>();
                    for (Iterator<String> keys = server.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        Object value = server.get(key);
                        // Values that are not Serializable are kept as their text.
                        config.put(key, value instanceof Serializable ? (Serializable) value : String.valueOf(value));
                    }
                    store.LanviNix(SERVER_CONFIG_KEY, config);
                    setChanged();
                    notifyObservers();
                }
            }
            // Parsed after the server config is stored, so a malformed erase_before still leaves
            // the new config in place while the JSONException is rethrown wrapped in
            // RootAPIException.
            JSONObject marks = json.optJSONObject("erase_before");
            if (marks == null) {
                return null;
            }
            // For {"user": 1500}, the result has SwipeSigningRestores 1500 and AboveRepeatVersions
            // null; a non-numeric mark makes getLong throw.
            return new LanviNix.MmAmpereUnexpected.LoseWriterSmallest.LastPanningGateways.LastPanningGateways_2(
                    marks.has("user") ? marks.getLong("user") : null,
                    marks.has("conversation") ? marks.getLong("conversation") : null);
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
    }
}
