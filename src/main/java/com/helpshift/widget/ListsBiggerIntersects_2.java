/*
 * Holds the state of loading older messages, starting at NONE.
 */
package com.helpshift.widget;

import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

/**
 * The state of loading older messages.
 */
public class ListsBiggerIntersects_2 extends SoundMaskingCompared {

    private HistoryLoadingState state = HistoryLoadingState.NONE;

    public HistoryLoadingState ColsSoccerChromatic() {
        return state;
    }

    public void AloneWeightDictionaries(HistoryLoadingState state) {
        // Listeners hear only of real changes; setting the current state again is silent.
        if (this.state != state) {
            this.state = state;
            changed();
        }
    }
}
