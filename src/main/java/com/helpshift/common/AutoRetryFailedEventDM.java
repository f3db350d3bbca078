/*
 * Tracks per event type whether a retry is pending and drives retries through tasks handed to the
 * domain object. A failure report starts the cycle at attempt 0. Each run calls the registered
 * listener outside the lock and clears the type on success. On a retriable failure it counts up
 * and asks the config for the next delay, stopping when that delay is negative. A listener must be
 * registered first, because failures of unregistered types are ignored.
 */
package com.helpshift.common;

import com.helpshift.common.domain.SeedEquallyReversing.SoundMaskingCompared;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.EnumMap;
import java.util.Map;

/**
 * Sends failed events again later. Each event type has one listener that does the sending; a
 * failure with a retriable status schedules a retry after the back-off of the config, and a
 * success ends the back-off of that type.
 */
public class AutoRetryFailedEventDM {

    public enum EventType {
        ANALYTICS,
        PUSH_TOKEN,
        CLEAR_USER,
        SYNC_USER,
        CONVERSATION
    }

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final AboveRepeatVersions platform;
    private final com.helpshift.common.PsGallonHorizontal.ColsSoccerChromatic_2 config;
    private final Map<EventType, SdItalianRemoving> listeners = new EnumMap<>(EventType.class);
    /** Types waiting for a retry, with the number of retries already made. */
    private final Map<EventType, Integer> pending = new EnumMap<>(EventType.class);

    public AutoRetryFailedEventDM(com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform,
                                  com.helpshift.common.PsGallonHorizontal.ColsSoccerChromatic_2 config) {
        this.domain = domain;
        this.platform = platform;
        this.config = config;
    }

    public synchronized void LanviNix(EventType type, SdItalianRemoving listener) {
        listeners.put(type, listener);
    }

    /**
     * Reports a failed send of the type; codes that a retry can't mend are dropped.
     */
    public synchronized void AtopLegibleTranslates(EventType type, int statusCode) {
        if (SoundMaskingCompared.SetupCatalanGenerate.contains(statusCode) || !listeners.containsKey(type)) {
            return;
        }
        // A type that is already pending keeps its running cycle, so repeated failures neither
        // stack scheduled tasks nor reset the count.
        if (pending.containsKey(type)) {
            return;
        }
        pending.put(type, 0);
        schedule(type, 0);
    }

    /**
     * Sends every waiting type now, e.g. when the app comes to the foreground.
     */
    public synchronized void MmAmpereUnexpected() {
        for (final EventType type : pending.keySet()) {
            domain.DiscRotorsDesignated(retryTask(type));
        }
    }


    private void schedule(EventType type, int attempt) {
        // The config maps the attempt number to a delay. A negative delay means give up, which
        // removes the type so a later failure can start a new cycle.
        long delay = config.LastPanningGateways(attempt);
        if (delay < 0) {
            pending.remove(type);
            return;
        }
        domain.BayerPolicyCoordinator(retryTask(type), delay);
    }

    private com.helpshift.common.domain.ListsBiggerIntersects_2 retryTask(final EventType type) {
        return new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                SdItalianRemoving listener;
                synchronized (AutoRetryFailedEventDM.this) {
                    // The type may have been cleared by a success or a give-up since this task was
                    // queued; in that case it does nothing.
                    if (!pending.containsKey(type)) {
                        return;
                    }
                    listener = listeners.get(type);
                }
                try {
                    // Called without holding the lock, so a slow send doesn't block failure
                    // reports or other retries.
                    listener.LastPanningGateways(type);
                    synchronized (AutoRetryFailedEventDM.this) {
                        pending.remove(type);
                    }
                } catch (RootAPIException e) {
                    synchronized (AutoRetryFailedEventDM.this) {
                        Integer attempt = pending.get(type);
                        if (attempt == null) {
                            return;
                        }
                        // The same non-retriable status set used in the failure report ends the
                        // cycle. Any other status continues it: for example, attempt 0 failing
                        // stores 1 and schedules with the config's delay for attempt 1.
                        if (SoundMaskingCompared.SetupCatalanGenerate.contains(e.getServerStatusCode())) {
                            pending.remove(type);
                        } else {
                            pending.put(type, attempt + 1);
                            schedule(type, attempt + 1);
                        }
                    }
                }
            }
        };
    }
}
