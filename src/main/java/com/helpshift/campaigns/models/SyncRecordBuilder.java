/*
 * Assembles a SyncRecord step by step. The constructor fixes the app, session, user and creation
 * time, the chainable setters override retry time, status and id list, and build passes every
 * value to the SyncRecord constructor.
 */
package com.helpshift.campaigns.models;

import com.helpshift.campaigns.network.sync.SyncStatus;

import java.util.ArrayList;

public class SyncRecordBuilder {

    private final String appId;
    private final String sessionId;
    private final String userId;
    private final long createdAt;
    private long retryTime;
    private ArrayList<Long> ids;
    private Integer syncStatus;

    public SyncRecordBuilder(String appId, String sessionId, String userId, long createdAt) {
        this.appId = appId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.createdAt = createdAt;
        // Defaults: a retry time of 0 and PENDING status; ids stays null unless setIds is called.
        retryTime = 0;
        syncStatus = SyncStatus.PENDING;
    }

    public SyncRecordBuilder setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
        return this;
    }

    public SyncRecordBuilder setRetryTime(long retryTime) {
        this.retryTime = retryTime;
        return this;
    }

    public SyncRecordBuilder setIds(ArrayList<Long> ids) {
        // The builder keeps the caller's list itself, not a copy.
        this.ids = ids;
        return this;
    }

    public SyncRecord build() {
        return new SyncRecord(this.appId, this.sessionId, this.userId, this.createdAt, this.retryTime, this.ids, this.syncStatus);
    }

}
