/*
 * Each status carries a fixed int code, and fromInt maps a code back to its status.
 */
package com.helpshift.account.domainmodel;

/**
 * Progress of syncing a user with the server.
 */
public enum UserSyncStatus {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    FAILED(2),
    COMPLETED(3);

    private final int value;

    UserSyncStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A linear search over the four values. An unknown code such as 7 or -1 falls back to
     * NOT_STARTED instead of throwing.
     */
    public static UserSyncStatus fromInt(int value) {
        for (UserSyncStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return NOT_STARTED;
    }
}
