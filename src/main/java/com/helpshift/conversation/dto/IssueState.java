/*
 * Maps conversation states to their server codes and back again.
 */
package com.helpshift.conversation.dto;

/**
 * States of a conversation; the int is the state's code on the server.
 */
public enum IssueState {
    UNKNOWN(-1),
    NEW(0),
    NEW_FOR_AGENT(1),
    AGENT_REPLIED(2),
    WAITING_FOR_AGENT(3),
    RESOLUTION_REQUESTED(4),
    RESOLUTION_ACCEPTED(5),
    RESOLUTION_REJECTED(6),
    PENDING_REASSIGNMENT(7),
    COMPLETED_ISSUE_CREATED(8),
    REJECTED(9),
    ARCHIVED(10),
    AUTHOR_MISMATCH(11);

    private final int value;

    IssueState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Searches the values in order. A code that matches no state, e.g. 12 or -5, gives UNKNOWN
     * rather than null, and -1 maps to UNKNOWN as well.
     */
    public static IssueState fromInt(int value) {
        for (IssueState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
