/*
 * A picker flow. LastPanningGateways stores the pick, BayerPolicyCoordinator builds the reply
 * message from it, and SwipeSigningRestores marks the picker answered and stores it.
 * WhileEpilogRecovered(true) reopens the picker, so a new reply can be built after a failure.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An agent's picker: the user answers it by choosing one item. Once answered it takes no other
 * answer.
 */
public class SwipeSigningRestores extends ColsSoccerChromatic_2 {

    /**
     * Null until an item is picked; it is kept after the picker is answered.
     */
    private String choice;
    private boolean answered;

    public SwipeSigningRestores(String id, String body, String createdAtText, long createdAt, String author) {
        super(id, body, createdAtText, createdAt, author, MessageType.ADMIN_TEXT_WITH_OPTION_INPUT);
    }

    /** Picks an item; the reply is made by BayerPolicyCoordinator. */
    public void LastPanningGateways(String choice) {
        this.choice = choice;
    }

    public boolean ListsBiggerIntersects() {
        return answered;
    }

    /**
     * The reply that carries the chosen item, or null when nothing was chosen or the picker is
     * already answered.
     */
    public SdItalianRemoving BayerPolicyCoordinator(com.helpshift.common.domain.LanviNix_2 domain,
                                                   com.helpshift.common.platform.AboveRepeatVersions platform) {
        // A second reply is never built while the picker stays answered, and calling this before
        // picking returns null.
        if (choice == null || answered) {
            return null;
        }
        // The time text comes from the platform and the number is derived from it, so the reply's
        // two timestamps agree.
        String createdAtText = com.helpshift.common.util.SdItalianRemoving.LanviNix(platform);
        SdItalianRemoving reply = new SdItalianRemoving(choice, createdAtText,
                com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(createdAtText), "mobile", AtopLegibleTranslates, choice);
        reply.StoreCarrierContinued = StoreCarrierContinued;
        reply.LoseWriterSmallest(domain, platform);
        return reply;
    }

    /** Marks the picker answered and stores it. */
    public void SwipeSigningRestores(com.helpshift.common.platform.AboveRepeatVersions platform) {
        // Notifies only if the state changes, but the picker is stored on every call.
        WhileEpilogRecovered(false);
        platform.DimPeriodsRetransmit().AliveZoomingInteract(this);
    }

    /**
     * With true the picker may be answered again (its reply failed); with false it is answered.
     */
    public void WhileEpilogRecovered(boolean open) {
        // The flag is inverted: open=true clears answered, and open=false sets it.
        boolean nowAnswered = !open;
        if (answered != nowAnswered) {
            answered = nowAnswered;
            notifyChanged();
        }
    }
}
