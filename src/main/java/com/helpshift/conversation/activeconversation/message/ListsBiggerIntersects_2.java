/*
 * An immutable holder of three strings set once in the constructor with no checks, so any of them
 * may be null.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * An action the user took on a message: the message's id and the two values of the action.
 */
public class ListsBiggerIntersects_2 {

    public final String SdItalianRemoving;
    public final String LastPanningGateways;
    public final String ColsSoccerChromatic;

    public ListsBiggerIntersects_2(String messageId, String firstValue, String secondValue) {
        this.SdItalianRemoving = messageId;
        this.LastPanningGateways = firstValue;
        this.ColsSoccerChromatic = secondValue;
    }
}
