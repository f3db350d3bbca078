/*
 * Typed REQUESTED_APP_REVIEW. Its two flags start as opposites, set from whether the request was
 * already answered.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An agent's request that the user review the app. It can be reviewed until it is answered; an
 * answered request no longer shows its button.
 */
public class ReviewRequestMessageDM extends ColsSoccerChromatic_2 {

    public boolean isReviewable;
    public boolean isHidden;

    public ReviewRequestMessageDM(String id, String body, String createdAtText, long createdAt, String author, boolean answered) {
        super(id, body, createdAtText, createdAt, author, MessageType.REQUESTED_APP_REVIEW);
        this.isReviewable = !answered;
        this.isHidden = answered;
    }

    /** The user went on to review: the request is answered. */
    public void answer() {
        // Notifies on every call, even when the request was already answered.
        isReviewable = false;
        isHidden = true;
        notifyChanged();
    }
}
