/*
 * Lists the stages of a cleared user's server sync; rows store the ordinal, so the order must stay
 * fixed.
 */
package com.helpshift.account.dao;

/**
 * Progress of clearing a user's data on the server.
 */
public enum ClearedUserSyncState {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
