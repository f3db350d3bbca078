/*
 * A thin wrapper over AnalyticsManager. Each method forwards its arguments unchanged to one
 * inherited call: trackEvent, trackEventWithId, trackEvent with extra data, or flushEvents for a
 * user. It adds no buffering or checks of its own.
 */
package com.helpshift.analytics.ColsSoccerChromatic;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.Map;

/**
 * The analytics calls of the domain: track an event (with an issue id or extra data) and send
 * the buffered events for a user.
 */
public class SdItalianRemoving extends AnalyticsManager {

    public SdItalianRemoving(LanviNix_2 domain, AboveRepeatVersions platform) {
        super(domain, platform);
    }

    public void AtopLegibleTranslates(AnalyticsEventType type) {
        trackEvent(type);
    }

    public void YelpQualityClinical(AnalyticsEventType type, String issueId) {
        trackEventWithId(type, issueId);
    }

    public void MmAmpereUnexpected(AnalyticsEventType type, Map<String, Object> extra) {
        trackEvent(type, extra);
    }

    public void TitleMeasureKilohertz(ColsSoccerChromatic_2 user) {
        flushEvents(user);
    }
}
