/*
 * Each event type carries a fixed short key string; Core tracks campaign button clicks as
 * CAMPAIGN_ACTION.
 */
package com.helpshift.analytics;

/**
 * Kinds of analytics events; the key is the event's name on the server.
 */
public enum AnalyticsEventType {
    APP_START("a"),
    CONVERSATION_POSTED("p"),
    RESOLUTION_ACCEPTED("y"),
    RESOLUTION_REJECTED("n"),
    START_CSAT_RATING("sr"),
    CANCEL_CSAT_RATING("cr"),
    ADMIN_MESSAGE_DEEPLINK_CLICKED("mdc"),
    CAMPAIGN_ACTION("ca");

    public final String key;

    AnalyticsEventType(String key) {
        this.key = key;
    }
}
