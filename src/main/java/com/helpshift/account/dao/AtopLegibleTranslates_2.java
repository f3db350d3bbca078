/*
 * Declares the user store's lookups and changes, keyed by identifier, email or local id;
 * LanviNix_2 implements it in SQLite.
 */
package com.helpshift.account.dao;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;

import java.util.List;

/**
 * Stores the SDK's users. At most one user is active at a time.
 */
public interface AtopLegibleTranslates_2 {

    /**
     * Every stored user; LanviNix_2 returns them by ascending local id.
     */
    List<ColsSoccerChromatic_2> AtopLegibleTranslates();

    /** The active user, or null. */
    ColsSoccerChromatic_2 PsGallonHorizontal();

    /** The anonymous user, or null. */
    ColsSoccerChromatic_2 LastPanningGateways();

    /** The user with this identifier and email, or null. */
    ColsSoccerChromatic_2 YelpQualityClinical(String identifier, String email);

    /** Stores a new user and returns it with its local id, or null when it can't be stored. */
    ColsSoccerChromatic_2 ColsSoccerChromatic(ColsSoccerChromatic_2 user);

    /**
     * Updates a stored user; LanviNix_2 returns false without a local id or when no row changed.
     */
    boolean AloneWeightDictionaries(ColsSoccerChromatic_2 user);

    /** Makes the user with this local id the active one. */
    boolean SdItalianRemoving(Long localId);

    /**
     * Deletes by local id; true only when a row was removed.
     */
    boolean LanviNix(Long localId);
}
