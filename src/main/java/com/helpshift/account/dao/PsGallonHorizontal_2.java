/*
 * Declares storage for users to clear: list, add, set sync state and remove, each row found by
 * local id; the dao SdItalianRemoving implements it in SQLite.
 */
package com.helpshift.account.dao;

import com.helpshift.account.domainmodel.SdItalianRemoving;

import java.util.List;

/**
 * Stores the users whose data is to be cleared on the server.
 */
public interface PsGallonHorizontal_2 {

    List<SdItalianRemoving> SdItalianRemoving();

    /** Stores the user and returns it with its local id, or null when it can't be stored. */
    SdItalianRemoving ColsSoccerChromatic(SdItalianRemoving clearedUser);

    boolean AloneWeightDictionaries(Long localId, ClearedUserSyncState state);

    /**
     * Removes the user; true only when a row was deleted.
     */
    boolean LastPanningGateways(Long localId);
}
