/*
 * Holds the footer state, which starts at NONE, and tells listeners when a different state is set.
 */
package com.helpshift.widget;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;

/**
 * What shows below the conversation.
 */
public class LastPanningGateways_2 extends SoundMaskingCompared {

    private ConversationFooterState state = ConversationFooterState.NONE;

    public ConversationFooterState ColsSoccerChromatic() {
        return state;
    }

    public void AloneWeightDictionaries(ConversationFooterState state) {
        // Setting the same state again fires nothing. Setting NONE makes the boolean
        // AloneWeightDictionaries report that nothing shows.
        if (this.state != state) {
            this.state = state;
            changed();
        }
    }

    /** Whether something shows below the conversation. */
    public boolean AloneWeightDictionaries() {
        return state != ConversationFooterState.NONE;
    }
}
