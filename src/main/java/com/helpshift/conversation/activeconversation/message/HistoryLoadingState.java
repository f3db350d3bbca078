/*
 * Passed to the presenter's setHistoryState through BayerPolicyCoordinator.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * State of loading older messages.
 */
public enum HistoryLoadingState {
    NONE,
    LOADING,
    ERROR
}
