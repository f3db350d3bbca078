/*
 * Constant key names for analytics data; AnalyticsManager uses ID ("id") as the request key for
 * the resolved issue id.
 */
package com.helpshift.analytics;

public interface AnalyticsKeys {
    String STR = "str";
    String BODY = "body";
    String ISSUE_ID = "issue_id";
    String PREISSUE_ID = "preissue_id";
    String RESPONSE = "response";
    String U = "u";
    String S = "s";
    String ID = "id";
    String N = "n";

    String NT = "nt";
    String TYPE = "type";
    String P = "p";
}
