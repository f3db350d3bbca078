/*
 * Holds one user's profile as an Observable whose fields never change through setters. To change a
 * user, the nested builder copies an existing user through take, overwrites chosen fields on its
 * private copy and returns that copy. When SdItalianRemoving(from, to) reaches a loaded instance
 * that is `from` or has the same local id, the instance overwrites all its fields with those of
 * `to` and notifies its observers. Observers receive `to` as the argument, not the instance that
 * changed.
 */
package com.helpshift.account.domainmodel;

import java.util.Observable;

/**
 * A user of the SDK, logged in or anonymous. A change is a new user made with the builder and
 * stored; the loaded copies of that user, which hear of it, take its values, and their observers
 * hear of the newer copy.
 */
public class ColsSoccerChromatic_2 extends Observable implements LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.LastPanningGateways_2 {

    /**
     * Compared with the other user's local id in SdItalianRemoving to decide whether this instance
     * is a copy of the changed user. While it is null, only the very same object matches.
     */
    private Long localId;
    private String identifier;
    private String email;
    private String name;
    private String deviceId;
    private boolean active;
    private boolean anonymous;
    private boolean pushTokenSynced;
    private String authToken;
    private boolean syncAllowed;
    /**
     * Can be null on the builder's blank copy, but take overwrites it with the source user's
     * status.
     */
    private UserSyncStatus syncStatus;

    public ColsSoccerChromatic_2(Long localId, String identifier, String email, String name, String deviceId,
                                 boolean active, boolean anonymous, boolean pushTokenSynced, String authToken,
                                 boolean syncAllowed, UserSyncStatus syncStatus) {
        this.localId = localId;
        this.identifier = identifier;
        this.email = email;
        this.name = name;
        this.deviceId = deviceId;
        this.active = active;
        this.anonymous = anonymous;
        this.pushTokenSynced = pushTokenSynced;
        this.authToken = authToken;
        this.syncAllowed = syncAllowed;
        this.syncStatus = syncStatus;
    }

    /** Local id in the store; null until stored. */
    public Long AboveRepeatVersions() {
        return localId;
    }

    public String LoseWriterSmallest() {
        return identifier;
    }

    public String CidEnergyQuaternion() {
        return email;
    }

    public String SwipeSigningRestores() {
        return name;
    }

    public String SoundMaskingCompared() {
        return deviceId;
    }

    public boolean WhileEpilogRecovered() {
        return active;
    }

    public boolean DiscRotorsDesignated() {
        return anonymous;
    }

    public boolean PaperUndoingInsertion() {
        return pushTokenSynced;
    }

    public String TitleMeasureKilohertz() {
        return authToken;
    }

    /** Whether this user may be synced with the server; false after the server refused it. */
    public boolean AliveZoomingInteract() {
        return syncAllowed;
    }

    public UserSyncStatus BayerPolicyCoordinator() {
        return syncStatus;
    }

    /** Takes the values of the given copy of this user. */
    private void take(ColsSoccerChromatic_2 user) {
        localId = user.localId;
        identifier = user.identifier;
        email = user.email;
        name = user.name;
        deviceId = user.deviceId;
        active = user.active;
        anonymous = user.anonymous;
        pushTokenSynced = user.pushTokenSynced;
        authToken = user.authToken;
        syncAllowed = user.syncAllowed;
        syncStatus = user.syncStatus;
    }

    @Override
    public void SdItalianRemoving(ColsSoccerChromatic_2 from, ColsSoccerChromatic_2 to) {
        // The identity test covers users without a local id. Example: this has id 5 and `from` is
        // another object with id 5, so it takes the values. If this has a null id, any other
        // object is ignored. If `from` has a null id, equals returns false.
        if (from == this || (localId != null && localId.equals(from.localId))) {
            take(to);
            // Observable.notifyObservers does nothing unless the changed flag is set. It clears
            // the flag again afterwards.
            setChanged();
            // Observers get the new copy as the argument, not this instance.
            notifyObservers(to);
        }
    }

    /**
     * Makes a changed copy of a user.
     */
    public static class SdItalianRemoving {
        /**
         * A placeholder that the constructor's take overwrites entirely, so these nulls and falses
         * never reach a caller.
         */
        private final ColsSoccerChromatic_2 copy = new ColsSoccerChromatic_2(null, null, null, null, null, false, false,
                false, null, false, null);

        public SdItalianRemoving(ColsSoccerChromatic_2 user) {
            // Starts from a full copy, so fields left unset keep the user's values. Identifier,
            // device id and the anonymous flag have no setter here and always come from the source
            // user.
            copy.take(user);
        }

        public SdItalianRemoving MmAmpereUnexpected(Long localId) {
            copy.localId = localId;
            return this;
        }

        public SdItalianRemoving LanviNix(boolean pushTokenSynced) {
            copy.pushTokenSynced = pushTokenSynced;
            return this;
        }

        public SdItalianRemoving AloneWeightDictionaries(boolean active) {
            copy.active = active;
            return this;
        }

        public SdItalianRemoving LastPanningGateways(String authToken) {
            copy.authToken = authToken;
            return this;
        }

        public SdItalianRemoving ColsSoccerChromatic(String email) {
            copy.email = email;
            return this;
        }

        public SdItalianRemoving PsGallonHorizontal(String name) {
            copy.name = name;
            return this;
        }

        public SdItalianRemoving AtopLegibleTranslates(UserSyncStatus syncStatus) {
            copy.syncStatus = syncStatus;
            return this;
        }

        public SdItalianRemoving ListsBiggerIntersects(boolean syncAllowed) {
            copy.syncAllowed = syncAllowed;
            return this;
        }

        /**
         * Returns the builder's single copy, not a fresh one. Setters called after this still
         * change the returned user.
         */
        public ColsSoccerChromatic_2 SdItalianRemoving() {
            return copy;
        }
    }
}
