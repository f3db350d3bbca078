/*
 * Drives login, logout and clearing on the user manager that domain.LoseWriterSmallest returns.
 * Each method fetches the manager again and reads the active or anonymous user from it before
 * changing anything. Logout and clearing check flags first and return false, changing nothing,
 * when the user is the wrong one.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * Logs users in and out.
 */
public class AloneWeightDictionaries_2 {

    private final LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 core;
    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final AboveRepeatVersions platform;

    public AloneWeightDictionaries_2(LanviNix.MmAmpereUnexpected.ColsSoccerChromatic_2 core, com.helpshift.common.domain.LanviNix_2 domain,
                                     AboveRepeatVersions platform) {
        this.core = core;
        this.domain = domain;
        this.platform = platform;
    }

    /**
     * Logs the user in (or keeps the user logged in, taking a new auth token) and starts the
     * user's setup; a user switched to gets the push token. False for details that don't name a
     * user.
     */
    public boolean ListsBiggerIntersects(LanviNix.MmAmpereUnexpected.LanviNix_2 login) {
        // Details that fail this check return false before any user changes.
        if (!com.helpshift.common.LastPanningGateways_2.SdItalianRemoving(login)) {
            return false;
        }
        LanviNix_2 users = domain.LoseWriterSmallest();
        // The three setup calls run only when PaperUndoingInsertion is false for these details;
        // otherwise only the auth-token change below can happen.
        if (!users.PaperUndoingInsertion(login)) {
            users.AliveZoomingInteract(login);
            users.TitleMeasureKilohertz();
            users.DimPeriodsRetransmit();
        } else if (login.SdItalianRemoving() != null
                && !login.SdItalianRemoving().equals(users.CidEnergyQuaternion().TitleMeasureKilohertz())) {
            // Runs only when the login carries a token that differs from the active user's
            // TitleMeasureKilohertz, the value stored as AUTH_TOKEN; a missing or identical token
            // changes nothing.
            users.DrumWrapperManagement(users.CidEnergyQuaternion(), login.SdItalianRemoving());
        }
        // Runs on both paths, including a login that changed nothing.
        users.LoseWriterSmallest().StoreCarrierContinued();
        return true;
    }

    /** Logs the user out: the anonymous user becomes active (and gets the push token). */
    public boolean PsGallonHorizontal() {
        LanviNix_2 users = domain.LoseWriterSmallest();
        ColsSoccerChromatic_2 active = users.CidEnergyQuaternion();
        // DiscRotorsDesignated is the anonymous flag, so logging out the anonymous user is
        // refused; with no active user, the steps still run.
        if (active != null && active.DiscRotorsDesignated()) {
            return false;
        }
        // Followed by the same two calls that the new-user login path makes.
        users.NonceStylusDistinguished();
        users.TitleMeasureKilohertz();
        users.DimPeriodsRetransmit();
        return true;
    }

    /**
     * Clears the anonymous user, here and on the server; not while it is the active user.
     */
    public boolean LastPanningGateways() {
        LanviNix_2 users = domain.LoseWriterSmallest();
        ColsSoccerChromatic_2 anonymous = users.SwipeSigningRestores();
        // WhileEpilogRecovered is the active flag, so this method never clears an anonymous user
        // that is active.
        if (anonymous == null || anonymous.WhileEpilogRecovered()) {
            return false;
        }
        // The server step starts with the anonymous user before the two local calls, which take
        // the same object.
        domain.LanviNix().AloneWeightDictionaries(anonymous).LoseWriterSmallest();
        users.YelpQualityClinical(anonymous);
        // The result is whatever the last local call returns.
        return users.StoreCarrierContinued(anonymous);
    }

    /** Full privacy: the active user's name and email are no longer kept. */
    public void AloneWeightDictionaries() {
        LanviNix_2 users = domain.LoseWriterSmallest();
        ColsSoccerChromatic_2 active = users.CidEnergyQuaternion();
        // With no active user, nothing changes.
        if (active != null) {
            users.FinStylingTelephony(active);
        }
    }
}
