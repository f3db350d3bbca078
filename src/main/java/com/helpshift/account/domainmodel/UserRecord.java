/*
 * Holds one user's stored fields and a ClearedUserSyncState in public final fields that only the
 * constructor sets; id is a boxed Long, so it can be null.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.account.dao.ClearedUserSyncState;

public class UserRecord {

    public final Long id;
    public final String key;
    public final String alias;
    public final String token;
    public final String extra;
    public final ClearedUserSyncState syncState;


    public UserRecord(Long id, String key, String alias, String token, String extra, ClearedUserSyncState syncState) {
        this.id = id;
        this.key = key;
        this.alias = alias;
        this.token = token;
        this.extra = extra;
        this.syncState = syncState;
    }
}
