package com.helpshift.account.domainmodel;

import java.util.Observable;

/**
 * A user of the SDK, logged in or anonymous. Users are immutable: a change is a new user made with
 * the builder and stored. Observers of a user hear of the newer copy that replaces it.
 */
public class ColsSoccerChromatic_2 extends Observable implements LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.LastPanningGateways_2 {

    private final Long localId;
    private final String identifier;
    private final String email;
    private final String name;
    private final String deviceId;
    private final boolean active;
    private final boolean anonymous;
    private final boolean pushTokenSynced;
    private final String authToken;
    private final boolean syncAllowed;
    private final UserSyncStatus syncStatus;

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

    @Override
    public void SdItalianRemoving(ColsSoccerChromatic_2 from, ColsSoccerChromatic_2 to) {
        if (from == this || (localId != null && localId.equals(from.localId))) {
            setChanged();
            notifyObservers(to);
        }
    }

    /**
     * Makes a changed copy of a user.
     */
    public static class SdItalianRemoving {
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
        private UserSyncStatus syncStatus;

        public SdItalianRemoving(ColsSoccerChromatic_2 user) {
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

        public SdItalianRemoving MmAmpereUnexpected(Long localId) {
            this.localId = localId;
            return this;
        }

        public SdItalianRemoving LanviNix(boolean pushTokenSynced) {
            this.pushTokenSynced = pushTokenSynced;
            return this;
        }

        public SdItalianRemoving AloneWeightDictionaries(boolean active) {
            this.active = active;
            return this;
        }

        public SdItalianRemoving LastPanningGateways(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public SdItalianRemoving ColsSoccerChromatic(String email) {
            this.email = email;
            return this;
        }

        public SdItalianRemoving PsGallonHorizontal(String name) {
            this.name = name;
            return this;
        }

        public SdItalianRemoving AtopLegibleTranslates(UserSyncStatus syncStatus) {
            this.syncStatus = syncStatus;
            return this;
        }

        public SdItalianRemoving ListsBiggerIntersects(boolean syncAllowed) {
            this.syncAllowed = syncAllowed;
            return this;
        }

        public ColsSoccerChromatic_2 SdItalianRemoving() {
            return new ColsSoccerChromatic_2(localId, identifier, email, name, deviceId, active, anonymous,
                    pushTokenSynced, authToken, syncAllowed, syncStatus);
        }
    }
}
