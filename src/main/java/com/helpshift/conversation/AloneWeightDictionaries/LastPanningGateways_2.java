/*
 * Declares one callback that gets a conversation's new IssueState.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.dto.IssueState;

/**
 * Hears a conversation's state change.
 */
public interface LastPanningGateways_2 {

    void ColsSoccerChromatic(IssueState state);
}
