package com.helpshift.analytics;

/**
 * The store of unsent analytics events the platform hands out.
 */
public interface SdItalianRemoving extends AnalyticsStore {
}
