/*
 * Tracks two flags for a screenshot request, whether it is answered and whether its conversation
 * takes input, and canAttachScreenshot needs both to allow attaching; the platform-taking method
 * changes the answered flag, persists the message and then notifies observers.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An agent's request for a screenshot. It is answered when the user sends one for it.
 */
public class WhileEpilogRecovered extends ColsSoccerChromatic_2 {

    private boolean answered;
    /** Set by the conversation: whether its messages take input now (active, no bot running). */
    private boolean inputEnabled;

    /**
     * The answered flag comes from the caller; inputEnabled starts false until
     * BayerPolicyCoordinator is called.
     */
    public WhileEpilogRecovered(String id, String body, String createdAtText, long createdAt, String author, boolean answered) {
        super(id, body, createdAtText, createdAt, author, MessageType.REQUESTED_SCREENSHOT);
        this.answered = answered;
    }

    public boolean SwipeSigningRestores() {
        return answered;
    }

    /** A screenshot may be attached while the request is unanswered and the conversation takes input. */
    public boolean canAttachScreenshot() {
        return !answered && inputEnabled;
    }

    public void BayerPolicyCoordinator(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public boolean ListsBiggerIntersects() {
        return inputEnabled;
    }

    /** Marks the request answered (or not), stores it and tells observers. */
    public void WhileEpilogRecovered(com.helpshift.common.platform.AboveRepeatVersions platform, boolean answered) {
        this.answered = answered;
        // The message is persisted before notifyChanged, so listeners run only after the store
        // call has returned.
        platform.DimPeriodsRetransmit().AliveZoomingInteract(this);
        notifyChanged();
    }
}
