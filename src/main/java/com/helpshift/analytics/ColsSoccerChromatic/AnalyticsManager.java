/*
 * Queues analytics events in memory and sends them as one encoded request. The trackEvent methods
 * add events, each with a random UUID and a seconds timestamp, to a list that is created on first
 * use. flushEvents takes a copy of the list and clears it. sendEvents then encodes the copy, adds
 * user and device parameters, and posts the request to "/events/". On a retriable failure the
 * parameters are saved in AnalyticsStore and an ANALYTICS retry is registered. The constructor
 * registers this manager as the ANALYTICS retry handler, and LastPanningGateways then resends
 * every saved request. Only the methods that touch the event list are synchronized; sending is
 * not.
 */
package com.helpshift.analytics.ColsSoccerChromatic;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.analytics.AloneWeightDictionaries.AnalyticsEvent;
import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.analytics.AnalyticsKeys;
import com.helpshift.analytics.AnalyticsStore;
import com.helpshift.common.AloneWeightDictionaries_2;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2;
import com.helpshift.common.domain.SeedEquallyReversing.SeedEquallyReversing;
import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.CidEnergyQuaternion;
import com.helpshift.common.platform.Device;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class AnalyticsManager implements com.helpshift.common.SdItalianRemoving {
    /**
     * Formats seconds with exactly three decimals, using Locale.US so the separator is always '.';
     * for example, 1500 ms becomes "1.500".
     */
    private static final DecimalFormat TIMESTAMP_FORMAT =
            new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
    private final LanviNix_2 databases;
    private final AboveRepeatVersions platform;
    private final CidEnergyQuaternion eventEncoder;
    private final AnalyticsStore store;
    /**
     * Stays null until the first event is added; clearEvents and getEvents both accept the null
     * case.
     */
    private List<AnalyticsEvent> events;
    /**
     * Read once in the constructor, so later configuration changes are not seen by this instance.
     */
    private LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config;

    public AnalyticsManager(LanviNix_2 databases,
                            AboveRepeatVersions platform) {
        this.databases = databases;
        this.platform = platform;
        this.eventEncoder = platform.AboveRepeatVersions();
        this.store = platform.DcMergingPreviously();
        this.config = databases.SoundMaskingCompared();
        // LastPanningGateways is the callback that this registration makes eligible for ANALYTICS
        // retries.
        databases.AloneWeightDictionaries().LanviNix(AutoRetryFailedEventDM.EventType.ANALYTICS, this);
    }

    public synchronized void clearEvents() {
        if (events != null) {
            events.clear();
        }
    }

    public synchronized void trackEvent(AnalyticsEventType type) {
        trackEvent(type, null);
    }

    @Override
    public void LastPanningGateways(AutoRetryFailedEventDM.EventType eventType) {
        // Retry callbacks for any other event type are ignored.
        if (eventType != AutoRetryFailedEventDM.EventType.ANALYTICS) return;
        Map<String, HashMap<String, String>> analyticsEvents = store.getAll();
        if (analyticsEvents != null && analyticsEvents.size() > 0) {
            SeedEquallyReversing sender = createEventSender();

            for (String id : analyticsEvents.keySet()) {
                try {
                    HashMap<String, String> requestData = analyticsEvents.get(id);
                    com.helpshift.common.platform.network.AtopLegibleTranslates_2 request = new com.helpshift.common.platform.network.AtopLegibleTranslates_2(requestData);
                    sender.SdItalianRemoving(request);
                    // A saved request is removed only after it has been sent, or after a
                    // non-retriable error.
                    store.remove(id);
                } catch (RootAPIException ex) {
                    if (ex.exceptionType == NetworkException.NON_RETRIABLE) {
                        // Remove event on non-retriable network errors.
                        store.remove(id);
                    } else {
                        // A retriable error stops the loop, and every request not yet sent stays
                        // in the store for the next retry.
                        throw ex;
                    }
                }
            }
        }
    }

    public synchronized void trackEventWithId(AnalyticsEventType type, String issueId) {
        Map<String, Object> extra = new HashMap<>();
        // The issue id is stored under the literal "id", the same text as AnalyticsKeys.ID.
        extra.put("id", issueId);
        trackEvent(type, extra);
    }

    public synchronized void trackEvent(AnalyticsEventType type, Map<String, Object> extra) {
        String ts = TIMESTAMP_FORMAT.format(System.currentTimeMillis() / 1000.0);
        String id = UUID.randomUUID().toString();
        AnalyticsEvent event = new AnalyticsEvent(id, type, extra, ts);
        addEvent(event);
    }

    /**
     * addEvent is not synchronized itself; its only caller, trackEvent, already holds the lock.
     */
    private void addEvent(AnalyticsEvent event) {
        if (events == null) {
            events = new ArrayList<>();
        }
        events.add(event);
    }

    public synchronized List<AnalyticsEvent> getEvents() {
        // A copy is returned, so callers can iterate it while other threads keep adding events.
        List<AnalyticsEvent> copy = new ArrayList<>();
        if (events != null) {
            copy.addAll(events);
        }
        return copy;
    }

    private void sendEvents(List<AnalyticsEvent> eventStack, ColsSoccerChromatic_2 user) {
        // The guard on eventStack returns before any encoding or network call.
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(eventStack)) {
            return;
        }

        String payload = eventEncoder.LanviNix(eventStack);
        HashMap<String, String> requestData = buildRequestParams(payload, user);

        try {
            com.helpshift.common.platform.network.AtopLegibleTranslates_2 request = new com.helpshift.common.platform.network.AtopLegibleTranslates_2(requestData);
            createEventSender().SdItalianRemoving(request);
        } catch (RootAPIException exception) {
            // Non-retriable errors drop the events without any trace. Retriable ones are saved
            // under a fresh UUID, registered for retry with the server status code, and then
            // rethrown.
            boolean isNonRetriable = exception.exceptionType == NetworkException.NON_RETRIABLE;
            if (!isNonRetriable) {
                String id = UUID.randomUUID().toString();
                store.store(id, requestData);
                databases.AloneWeightDictionaries().AtopLegibleTranslates(AutoRetryFailedEventDM.EventType.ANALYTICS, exception.getServerStatusCode());
                throw exception;
            }
        }
    }

    public void trackAppStart(ColsSoccerChromatic_2 user) {
        // The app-start event is skipped when the "disableAppLaunchEvent" flag is set. Otherwise
        // it is sent at once as a one-element list and never enters the in-memory queue.
        if (!config.LastPanningGateways("disableAppLaunchEvent")) {
            String eventId = UUID.randomUUID().toString();
            String timestamp = TIMESTAMP_FORMAT.format(System.currentTimeMillis() / 1000.0);
            sendEvents(Collections.singletonList(new AnalyticsEvent(eventId, AnalyticsEventType.APP_START, null, timestamp)), user);
        }
    }

    public void flushEvents(ColsSoccerChromatic_2 user) {
        List<AnalyticsEvent> eventList = getEvents();
        // The list is cleared before sending, so after a failed send the events survive only as
        // the request saved by sendEvents' retriable path.
        clearEvents();
        sendEvents(eventList, user);
    }

    private HashMap<String, String> buildRequestParams(String encodedEvents, ColsSoccerChromatic_2 user) {
        // Starts from the user parameters built by TitleMeasureKilohertz, then adds the issue id
        // as "id" and the encoded events as "e". The keys pv, rv, cc and dln are added only when
        // AloneWeightDictionaries_2.LastPanningGateways returns false for their value; all other
        // keys are always set.
        HashMap<String, String> requestData = TitleMeasureKilohertz.LanviNix(user);
        requestData.put(AnalyticsKeys.ID, resolveIssueId(user));
        requestData.put("e", encodedEvents);
        Device device = platform.ListsBiggerIntersects();
        requestData.put("v", device.getSDKVersion());
        requestData.put("os", device.ListsBiggerIntersects());
        requestData.put("av", device.SdItalianRemoving());
        requestData.put("dm", device.MmAmpereUnexpected());
        requestData.put("s", config.PsGallonHorizontal("sdkType"));
        String pluginVersion = config.PsGallonHorizontal("pluginVersion");
        String runtimeVersion = config.PsGallonHorizontal("runtimeVersion");
        if (!AloneWeightDictionaries_2.LastPanningGateways(pluginVersion))
            requestData.put("pv", pluginVersion);
        if (!AloneWeightDictionaries_2.LastPanningGateways(runtimeVersion))
            requestData.put("rv", runtimeVersion);
        requestData.put("rs", device.SoundMaskingCompared());
        String cc = device.PaperUndoingInsertion();
        if (!AloneWeightDictionaries_2.LastPanningGateways(cc)) requestData.put("cc", cc);
        requestData.put("ln", device.AboveRepeatVersions());
        String dln = databases.SeedEquallyReversing().LanviNix();
        if (!AloneWeightDictionaries_2.LastPanningGateways(dln)) requestData.put("dln", dln);
        return requestData;
    }

    private SeedEquallyReversing createEventSender() {
        // A new chain is built on each call: a remote for "/events/" wrapped in a provider, which
        // is wrapped in turn by AtopLegibleTranslates_2.
        com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion eventRemote = new com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion("/events/", databases, platform);
        com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2 eventProvider = new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(eventRemote);
        return new AtopLegibleTranslates_2(eventProvider);
    }

    private String resolveIssueId(ColsSoccerChromatic_2 user) {
        PreIssueIdResolver resolver = new PreIssueIdResolver(platform);
        String preIssueId = resolver.resolve(user);

        // When the helper check flags the resolved pre-issue id, the value from
        // user.SoundMaskingCompared() is used instead.
        if (AloneWeightDictionaries_2.LastPanningGateways(preIssueId)) {
            preIssueId = user.SoundMaskingCompared();
        }

        return preIssueId;
    }
}
