/*
 * Tells whether a redaction covers a user's data or a conversation.
 */
package com.helpshift.redaction;

public enum RedactionType {
    USER,
    CONVERSATION
}
