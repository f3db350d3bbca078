/*
 * Plain holder for one sync record. The constructor stores its seven arguments in public final
 * fields. The ids list is kept as the caller's own reference, so later changes to that list show
 * through this record.
 */
package com.helpshift.campaigns.models;

import java.util.ArrayList;

/**
 * One sync of the campaigns data of a user in a session: when it was made, when it is retried,
 * the ids it covers and its status.
 */
public class SyncRecord {
    public final String appId;
    public final String sessionId;
    public final String userId;
    public final long createdAt;
    public final long retryTime;
    public final ArrayList<Long> ids;
    /**
     * A boxed Integer, so the status can be null.
     */
    public final Integer syncStatus;

    public SyncRecord(String appId, String sessionId, String userId, long createdAt, long retryTime,
                      ArrayList<Long> ids, Integer syncStatus) {
        this.appId = appId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.createdAt = createdAt;
        this.retryTime = retryTime;
        this.ids = ids;
        this.syncStatus = syncStatus;
    }
}
