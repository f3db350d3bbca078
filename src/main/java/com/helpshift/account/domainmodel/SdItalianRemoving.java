/*
 * An immutable record of a user whose data is to be cleared: public final fields set once by the
 * constructor, with no behaviour of its own.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.account.dao.ClearedUserSyncState;

/**
 * A user whose data is to be cleared on the server: local id, identifier, email, auth token,
 * device id and how far the clearing got.
 */
public class SdItalianRemoving {

    /**
     * Field names do not describe their contents. Going by the constructor: SdItalianRemoving
     * holds the id, LastPanningGateways the identifier, ColsSoccerChromatic the email,
     * AloneWeightDictionaries the auth token, LanviNix the device id and ListsBiggerIntersects the
     * sync state.
     */
    public final Long SdItalianRemoving;
    public final String LastPanningGateways;
    public final String ColsSoccerChromatic;
    public final String AloneWeightDictionaries;
    public final String LanviNix;
    public final ClearedUserSyncState ListsBiggerIntersects;

    public SdItalianRemoving(Long id, String identifier, String email, String authToken, String deviceId,
                             ClearedUserSyncState syncState) {
        this.SdItalianRemoving = id;
        this.LastPanningGateways = identifier;
        this.ColsSoccerChromatic = email;
        this.AloneWeightDictionaries = authToken;
        this.LanviNix = deviceId;
        this.ListsBiggerIntersects = syncState;
    }
}
