/*
 * Lists a redaction's progress, from pending, through in progress, to completed.
 */
package com.helpshift.redaction;

public enum RedactionState {
    PENDING,
    IN_PROGRESS,
    COMPLETED
}
