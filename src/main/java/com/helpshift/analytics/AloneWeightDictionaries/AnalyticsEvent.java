/*
 * Carries one analytics event as public final fields set once by the constructor: an id, its type,
 * an optional data map (AnalyticsManager passes null when there is no extra data) and a timestamp
 * in text form.
 */
package com.helpshift.analytics.AloneWeightDictionaries;

import com.helpshift.analytics.AnalyticsEventType;

import java.util.Map;

public class AnalyticsEvent {
    public final String id;
    public final AnalyticsEventType type;
    public final Map<String, Object> data;
    public final String timestamp;

    public AnalyticsEvent(String id, AnalyticsEventType type, Map<String, Object> data, String timestamp) {
        this.id = id;
        this.type = type;
        this.data = data;
        this.timestamp = timestamp;
    }

    /** The names of the clicks on a campaign's buttons, by the button's place. */
    public static final class CtaEvents {
        /**
         * The button's place picks the index, counting from zero for the first button.
         */
        public static final String[] ctaEventNames = {"cta1", "cta2", "cta3", "cta4"};

        private CtaEvents() {
        }
    }
}
