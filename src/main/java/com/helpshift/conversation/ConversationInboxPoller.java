/*
 * Runs a self-rescheduling poll on the domain's scheduler. Starting bumps a generation counter,
 * resets the poll policy and queues the first poll with no delay. Each poll asks the conversations
 * for updates, then queues the next one with a delay the policy picks from whether anything
 * changed. Stopping bumps the counter, so every queued poll finds itself stale and ends.
 */
package com.helpshift.conversation;

/**
 * Polls the server for conversation updates while it runs, at the intervals of the domain's
 * poll policy.
 */
public class ConversationInboxPoller {

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations;
    private boolean running;
    /**
     * Each start and stop adds one, and a task keeps the value it was queued under; e.g. a poll
     * queued under 1 ends once stop makes the counter 2, and also after a restart makes it 3.
     */
    private int generation;

    public ConversationInboxPoller(com.helpshift.common.domain.LanviNix_2 domain,
                                   com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations) {
        this.domain = domain;
        this.conversations = conversations;
    }

    /** Starts polling (a running poller starts over at the short interval). */
    public synchronized void SdItalianRemoving() {
        running = true;
        generation++;
        domain.ListsBiggerIntersects().SdItalianRemoving();
        schedule(generation, 0);
    }

    /** Stops polling. */
    public synchronized void LanviNix() {
        running = false;
        generation++;
    }

    public synchronized boolean ColsSoccerChromatic() {
        return running;
    }

    private void schedule(final int run, long delay) {
        domain.BayerPolicyCoordinator(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                synchronized (ConversationInboxPoller.this) {
                    if (!running || run != generation) {
                        return;
                    }
                }
                // The poll runs outside the lock, so start and stop are not held up by a slow
                // call.
                boolean changed = false;
                try {
                    changed = conversations.FrameIntegerResponses();
                } finally {
                    // The finally block requeues even when the poll threw, with changed still
                    // false, so one failure does not end polling.
                    synchronized (ConversationInboxPoller.this) {
                        if (running && run == generation) {
                            schedule(run, domain.ListsBiggerIntersects().LastPanningGateways(changed));
                        }
                    }
                }
            }
        }, delay);
    }
}
