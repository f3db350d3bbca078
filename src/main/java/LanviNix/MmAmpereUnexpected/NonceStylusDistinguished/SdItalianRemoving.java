/*
 * Collects what goes out with a new conversation. Debug log lines are kept in memory in this
 * instance, while breadcrumbs and custom metadata live in the platform store from
 * FinStylingTelephony. ColsSoccerChromatic assembles them, plus device details, into one JSON text
 * through the platform's converter. Breadcrumbs stay stored until ListsBiggerIntersects is called.
 */
package LanviNix.MmAmpereUnexpected.NonceStylusDistinguished;

import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.meta.dto.BreadCrumbDTO;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * What is sent as metadata with a new conversation: the app's breadcrumbs and custom metadata,
 * the SDK's recent debug logs and the device.
 */
public class SdItalianRemoving {

    private static final int MAX_BREADCRUMBS = 100;
    private static final int MAX_LOGS = 100;

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final AboveRepeatVersions platform;
    private final LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config;
    private final List<com.helpshift.meta.dto.SdItalianRemoving> logs = new ArrayList<>();

    public SdItalianRemoving(com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform,
                             LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config) {
        this.domain = domain;
        this.platform = platform;
        this.config = config;
    }

    /** Keeps a debug log line. */
    public synchronized void SdItalianRemoving(com.helpshift.meta.dto.SdItalianRemoving log) {
        logs.add(log);
        // Keeps the newest 100 lines: adding the 101st pushes out the oldest.
        if (logs.size() > MAX_LOGS) {
            logs.remove(0);
        }
    }

    public synchronized List<com.helpshift.meta.dto.SdItalianRemoving> AloneWeightDictionaries() {
        // Returns a copy, so callers may iterate it while other threads keep adding lines.
        return new ArrayList<>(logs);
    }

    /** Sets the custom metadata (null clears it). */
    public void SwipeSigningRestores(HashMap<String, Serializable> customMetadata) {
        platform.FinStylingTelephony().AloneWeightDictionaries(customMetadata);
    }

    /** Adds a breadcrumb. */
    public synchronized void LastPanningGateways(String action) {
        ArrayList<BreadCrumbDTO> breadCrumbs = platform.FinStylingTelephony().ColsSoccerChromatic();
        // With nothing stored yet, the list starts empty.
        if (breadCrumbs == null) {
            breadCrumbs = new ArrayList<>();
        }
        breadCrumbs.add(new BreadCrumbDTO(action,
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date())));
        // A loop rather than a single removal, so a stored list already longer than 100 is also
        // cut to the newest 100.
        while (breadCrumbs.size() > MAX_BREADCRUMBS) {
            breadCrumbs.remove(0);
        }
        // The whole list is written back; the method lock keeps two concurrent additions from
        // losing one another.
        platform.FinStylingTelephony().LastPanningGateways(breadCrumbs);
    }

    /** Clears the breadcrumbs, once they were sent. */
    public void ListsBiggerIntersects() {
        platform.FinStylingTelephony().LastPanningGateways(null);
    }

    /**
     * The metadata of a new conversation as one JSON text.
     */
    public String ColsSoccerChromatic() {
        HashMap<String, Object> meta = new HashMap<>();
        ArrayList<BreadCrumbDTO> breadCrumbs = platform.FinStylingTelephony().ColsSoccerChromatic();
        if (breadCrumbs != null) {
            meta.put("breadcrumbs", platform.AboveRepeatVersions().LastPanningGateways(breadCrumbs));
        }
        HashMap<String, Serializable> custom = platform.FinStylingTelephony().SdItalianRemoving();
        // Custom metadata from the platform store wins. The configuration's saved metadata is used
        // only when the store has none, and the key is omitted when both are null.
        if (custom == null) {
            custom = config.customMetadata();
        }
        if (custom != null) {
            meta.put("custom_meta", platform.AboveRepeatVersions().MmAmpereUnexpected(custom));
        }
        // Logs are always included, as an empty list when none were kept. Nothing here clears the
        // breadcrumbs or the logs.
        meta.put("logs", platform.AboveRepeatVersions().ColsSoccerChromatic(AloneWeightDictionaries()));
        com.helpshift.common.platform.Device device = platform.ListsBiggerIntersects();
        HashMap<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("os", device.ListsBiggerIntersects());
        deviceInfo.put("model", device.MmAmpereUnexpected());
        deviceInfo.put("app_version", device.SdItalianRemoving());
        deviceInfo.put("language", device.AboveRepeatVersions());
        deviceInfo.put("sdk_version", device.getSDKVersion());
        meta.put("device_info", platform.AboveRepeatVersions().SdItalianRemoving(deviceInfo));
        return platform.AboveRepeatVersions().AtopLegibleTranslates(meta);
    }
}
