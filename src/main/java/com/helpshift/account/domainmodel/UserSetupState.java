/*
 * A plain enum; ListsBiggerIntersects_2 maps each UserSyncStatus onto exactly one of these values.
 */
package com.helpshift.account.domainmodel;

/**
 * Progress of setting up the active user before a conversation opens.
 */
public enum UserSetupState {
    NON_STARTED,
    IN_PROGRESS,
    FAILED,
    COMPLETED
}
