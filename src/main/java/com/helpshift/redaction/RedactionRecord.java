/*
 * Immutable stored redaction entry: id holds the account key, state the progress, type USER or
 * CONVERSATION.
 */
package com.helpshift.redaction;

public class RedactionRecord {
    public final long id;
    public final RedactionState state;
    public final RedactionType type;

    public RedactionRecord(long id, RedactionState state, RedactionType type) {
        this.id = id;
        this.state = state;
        this.type = type;
    }
}
