/*
 * Builds and refreshes the conversation screen's widgets from the configuration and the
 * conversations source. Each widget has a factory that makes a fresh instance and an update method
 * that sets its state. The factory calls the update, so a screen can make its widgets once and
 * then call the update methods again, and the widgets tell listeners only about values that
 * actually change. Whether the message list shows is decided by an overridable method, so a
 * subclass can change that rule.
 */
package com.helpshift.widget;

/**
 * Makes the widgets of the conversation screen, following the SDK's configuration.
 */
public class CidEnergyQuaternion {

    /**
     * Queried by key for the switch that turns off attachments.
     */
    private final LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config;
    private final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations;

    public CidEnergyQuaternion(LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config,
                               com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations) {
        this.config = config;
        this.conversations = conversations;
    }

    /** Whether the list of messages shows. */
    public boolean SdItalianRemoving() {
        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving active = conversations.FinStylingTelephony();
        // The list hides when there is no active conversation and when its SeedEquallyReversing_2
        // collection is empty.
        return active != null && !active.SeedEquallyReversing_2.isEmpty();
    }

    public SdItalianRemoving ListsBiggerIntersects() {
        SdItalianRemoving list = new SdItalianRemoving();
        // Calls the overridable SdItalianRemoving, so a subclass's rule also decides the initial
        // visibility.
        list.ListsBiggerIntersects(SdItalianRemoving());
        return list;
    }

    /** The reply input: shown while the conversation takes replies. */
    public SdItalianRemoving LoseWriterSmallest(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation, boolean enabled) {
        SdItalianRemoving input = new SdItalianRemoving();
        NonceStylusDistinguished(input, conversation, enabled);
        return input;
    }

    public void NonceStylusDistinguished(SdItalianRemoving input, com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation, boolean enabled) {
        // Both must hold: with enabled false the input hides even when the conversation's
        // SumBannerSelected is true.
        input.ListsBiggerIntersects(enabled && conversation.SumBannerSelected());
    }

    /** The attach button: shown when the conversation takes screenshots. */
    public SdItalianRemoving PsGallonHorizontal(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        SdItalianRemoving attachment = new SdItalianRemoving();
        PaperUndoingInsertion(attachment, conversation);
        return attachment;
    }

    public void PaperUndoingInsertion(SdItalianRemoving attachment, com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        // The configuration switch wins. When "disableInAppConversationAttachments" is set, the
        // button hides whatever the conversation reports.
        attachment.ListsBiggerIntersects(!config.LastPanningGateways("disableInAppConversationAttachments") && conversation.SumBannerSelected());
    }

    /** What shows below the conversation. */
    public LastPanningGateways_2 AtopLegibleTranslates(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation, boolean enabled) {
        LastPanningGateways_2 footer = new LastPanningGateways_2();
        AliveZoomingInteract(footer, conversation, enabled);
        return footer;
    }

    /** The footer follows the conversation's state. */
    public void AliveZoomingInteract(LastPanningGateways_2 footer, com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation, boolean enabled) {
        com.helpshift.conversation.activeconversation.message.ConversationFooterState state;
        // Only four states produce a footer. Every other state falls through to default, and
        // nothing shows below the conversation.
        switch (conversation.AtopLegibleTranslates) {
            case RESOLUTION_ACCEPTED:
                // After an accepted resolution, SurgeFriendsConforming chooses between asking for
                // a rating and offering a new conversation.
                state = conversation.SurgeFriendsConforming() ? com.helpshift.conversation.activeconversation.message.ConversationFooterState.CSAT_RATING
                        : com.helpshift.conversation.activeconversation.message.ConversationFooterState.START_NEW_CONVERSATION;
                break;
            case REJECTED:
                state = com.helpshift.conversation.activeconversation.message.ConversationFooterState.REJECTED_MESSAGE;
                break;
            case ARCHIVED:
                state = com.helpshift.conversation.activeconversation.message.ConversationFooterState.ARCHIVAL_MESSAGE;
                break;
            case AUTHOR_MISMATCH:
                state = com.helpshift.conversation.activeconversation.message.ConversationFooterState.AUTHOR_MISMATCH;
                break;
            default:
                state = com.helpshift.conversation.activeconversation.message.ConversationFooterState.NONE;
        }
        // The footer fires a change only when the state differs, so repeated refreshes of the same
        // conversation stay silent.
        footer.AloneWeightDictionaries(state);
    }

    /** The message box. */
    public StoreCarrierContinued AboveRepeatVersions() {
        // A minimum length of 0 means any text containing a letter or digit passes the length
        // check.
        return new StoreCarrierContinued(0);
    }

    /** The loading row at the bottom. */
    public TitleMeasureKilohertz SwipeSigningRestores() {
        // Starts hidden and not busy.
        return new TitleMeasureKilohertz();
    }
}
