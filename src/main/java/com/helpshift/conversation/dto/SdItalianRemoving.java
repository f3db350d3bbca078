/*
 * Holds a draft reply's text, its last change time and its edit count as final fields set once in
 * the constructor.
 */
package com.helpshift.conversation.dto;

/**
 * The reply the user was writing in a conversation: its text, when it was last changed and how
 * many times it was sent back for editing.
 */
public class SdItalianRemoving {

    public final String SdItalianRemoving;
    public final long LastPanningGateways;
    public final int ColsSoccerChromatic;

    public SdItalianRemoving(String text, long updatedAt, int count) {
        this.SdItalianRemoving = text;
        this.LastPanningGateways = updatedAt;
        this.ColsSoccerChromatic = count;
    }
}
