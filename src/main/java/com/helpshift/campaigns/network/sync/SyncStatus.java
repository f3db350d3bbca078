/*
 * Integer constants 0 to 3 for the sync states; the private constructor prevents instances, so the
 * values are only read through the class.
 */
package com.helpshift.campaigns.network.sync;

/**
 * Where a campaigns property stands with the server: waiting to be sent, being sent, refused
 * (sent again later) or stored by the server.
 */
public final class SyncStatus {
    public static final Integer PENDING = 0;
    public static final Integer SYNCING = 1;
    public static final Integer FAILED = 2;
    public static final Integer SYNCED = 3;

    private SyncStatus() {
    }
}
