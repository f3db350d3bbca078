/*
 * Keeps a set of stored user records, tracks which one is current, and syncs two things with the
 * server: push tokens and profile-clear requests. The constructor only stores versions and domain;
 * DiscRotorsDesignated must run before anything else because it assigns device, chromaticDao,
 * tokenStore, keyValueStore and userStore, and registers this object with the domain's retry
 * handler. Most methods share currentUser, cachedIntersects and listeners and are synchronized on
 * this instance. Each user update copies the user through its builder, writes the copy with
 * chromaticDao.AloneWeightDictionaries, and on success passes the old and new copies to every
 * listener.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.account.dao.AtopLegibleTranslates_2;
import com.helpshift.account.dao.ClearedUserSyncState;
import com.helpshift.account.dao.StoreCarrierContinued;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.SeedEquallyReversing.BayerPolicyCoordinator;
import com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion;
import com.helpshift.common.domain.SeedEquallyReversing.LoseWriterSmallest;
import com.helpshift.common.domain.SeedEquallyReversing.SeedEquallyReversing;
import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.platform.Device;
import com.helpshift.util.YelpQualityClinical;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The overridden LastPanningGateways(EventType) is what the retry handler calls back, since
 * DiscRotorsDesignated registers this instance for PUSH_TOKEN and CLEAR_USER events.
 */
public class LanviNix_2 implements com.helpshift.common.SdItalianRemoving {

    private AboveRepeatVersions versions;
    private com.helpshift.common.domain.LanviNix_2 domain;

    private AtopLegibleTranslates_2 chromaticDao;
    private com.helpshift.account.dao.PsGallonHorizontal_2 userStore;
    private StoreCarrierContinued tokenStore;
    private com.helpshift.common.ListsBiggerIntersects.SdItalianRemoving keyValueStore;

    private Device device;

    /**
     * Null until CidEnergyQuaternion loads a user or LanviNix activates one; StoreCarrierContinued
     * sets it back to null when the current user's record is deleted.
     */
    private ColsSoccerChromatic_2 currentUser;
    /**
     * Created lazily by ListsBiggerIntersects; since ListsBiggerIntersects(currentUser) compiles,
     * user objects are themselves listeners, and activated users are added here. Being a HashSet,
     * adding the same listener twice keeps one entry.
     */
    private Set<LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.LastPanningGateways_2> listeners;
    /**
     * Built lazily by LoseWriterSmallest from the current user, so it is reset to null each time
     * the current user changes or TitleMeasureKilohertz runs.
     */
    private ListsBiggerIntersects_2 cachedIntersects;

    /**
     * Key under which keyValueStore keeps the anonymous user's id, so a recreated anonymous user
     * can reuse it.
     */
    private final static String ANONYMOUS_USER_ID_BACKUP_KEY = "anonymous_user_id_backup_key";

    /**
     * Device, DAOs and stores stay null here; calling other methods before DiscRotorsDesignated
     * would dereference null fields.
     */
    public LanviNix_2(AboveRepeatVersions versions, com.helpshift.common.domain.LanviNix_2 domain) {
        this.versions = versions;
        this.domain = domain;
    }

    /**
     * Builds an in-memory user from the command's fields with a null first argument, this device's
     * id and sync status NOT_STARTED; AliveZoomingInteract passes it to
     * chromaticDao.ColsSoccerChromatic, whose return value becomes the user.
     */
    private synchronized ColsSoccerChromatic_2 AtopLegibleTranslates(LanviNix.MmAmpereUnexpected.LanviNix_2 command) {
        String deviceId = device.getDeviceId();
        boolean isNotAuthenticationEnabled = Boolean.FALSE;
        return new ColsSoccerChromatic_2(null, command.ColsSoccerChromatic(), command.LastPanningGateways(), command.AloneWeightDictionaries(), deviceId, false, isNotAuthenticationEnabled, false, command.SdItalianRemoving(), true, UserSyncStatus.NOT_STARTED);
    }

    /**
     * Tells each listener about a change as an (old, new) pair; returns at once when no listener
     * was ever registered.
     */
    private synchronized void DcMergingPreviously(ColsSoccerChromatic_2 from, ColsSoccerChromatic_2 to) {
        if (listeners == null) {
            return;
        }
        for (LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.LastPanningGateways_2 d : listeners) {
            d.SdItalianRemoving(from, to);
        }
    }

    /**
     * Sends the device push token for the current user to "/update-push-token/" and, once the
     * server accepts it, sets the user's PaperUndoingInsertion flag so that later calls return
     * early.
     */
    private void IronPhraseNautical() {
        String pushToken = device.SeedEquallyReversing();
        ColsSoccerChromatic_2 user = CidEnergyQuaternion();

        // Returns without a request when the token fails the same check SoundMaskingCompared uses
        // to detect a missing id, when the flag is already true, when AliveZoomingInteract is
        // false, or when setup is not COMPLETED. Calling LoseWriterSmallest here may build and
        // cache the object it returns.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(pushToken) || user.PaperUndoingInsertion() || !user.AliveZoomingInteract() || LoseWriterSmallest().ListsBiggerIntersects()!= UserSetupState.COMPLETED) {
            return;
        }

        Map<String, String> queryParams = TitleMeasureKilohertz.LanviNix(user);
        queryParams.put("token", pushToken);

        final String apiPath = "/update-push-token/";
        // Each object wraps the one before it, so apiAPI is the outer layer and the
        // CidEnergyQuaternion built for the path sits innermost.
        CidEnergyQuaternion listsSeedKnownSeedEq = new CidEnergyQuaternion(apiPath, domain, versions);
        com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions apiProcessAboveRepeatVersions = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(listsSeedKnownSeedEq, versions);
        com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2 apiRetryAPI = new com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2(apiProcessAboveRepeatVersions);
        BayerPolicyCoordinator apiExceptionHandlingAPI = new BayerPolicyCoordinator(apiRetryAPI);
        com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2 apiLastTriedTimestampUpdaterAPI = new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(apiExceptionHandlingAPI);
        SeedEquallyReversing apiAPI = new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(apiLastTriedTimestampUpdaterAPI);

        try {
            apiAPI.SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(queryParams));
            TapsChunkyAppending(user, true);
        } catch (RootAPIException e) {
            com.helpshift.common.exception.SdItalianRemoving exceptionType = e.exceptionType;
            // The flag is left unset, so a later sync sends the token again.
            if (exceptionType == NetworkException.USER_NOT_FOUND) {
                // user not found on the server: ignored
            } else if (exceptionType == NetworkException.INVALID_AUTH_TOKEN || exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                // Auth failures are reported to the notifier and still rethrown, so the scheduled
                // task in DimPeriodsRetransmit also hands them to the retry handler.
                domain.getAuthFailureNotifier().notifyFailure(user, e.exceptionType);
                throw e;
            } else if (exceptionType == NetworkException.NON_RETRIABLE) {
                // A non-retriable failure is stored as synced, so the same token is not sent
                // again.
                TapsChunkyAppending(user, true);
            } else {
                throw e;
            }
        }
    }

    /**
     * Null listeners are ignored.
     */
    private synchronized void ListsBiggerIntersects(LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.LastPanningGateways_2 d) {
        if (d == null) {
            return;
        }
        if (listeners == null) {
            listeners = new HashSet<>();
        }
        listeners.add(d);
    }

    /**
     * Sends one stored clear record to "/clear-profile/". Its SdItalianRemoving field is the key
     * passed to userStore, so records without it are skipped. The record's status goes to
     * IN_PROGRESS before the request, then to COMPLETED and the record is removed on success,
     * USER_NOT_FOUND or NON_RETRIABLE; any other failure sets FAILED and rethrows. FAILED and
     * NOT_STARTED records are sent again.
     */
    private void MmAmpereUnexpected(SdItalianRemoving mmAmpereUserData) {
        if (mmAmpereUserData == null || mmAmpereUserData.SdItalianRemoving == null) {
            return;
        }

        ClearedUserSyncState syncState = mmAmpereUserData.ListsBiggerIntersects;
        // handle only if the sync status is neither completed nor in progress
        if (syncState == ClearedUserSyncState.COMPLETED || syncState == ClearedUserSyncState.IN_PROGRESS) {
            return;
        }

        final String apiPath = "/clear-profile/";
        // This chain has no LastPanningGateways_2 layer, unlike the one used by
        // IronPhraseNautical.
        LoseWriterSmallest listsSeedKnownSeedEq = new LoseWriterSmallest(apiPath, domain, versions);
        com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions apiProcessAboveRepeatVersions = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(listsSeedKnownSeedEq, versions);
        BayerPolicyCoordinator apiExceptionHandlingAPI = new BayerPolicyCoordinator(apiProcessAboveRepeatVersions);
        com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2 apiLastTriedTimestampUpdaterAPI = new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(apiExceptionHandlingAPI);
        SeedEquallyReversing apiAPI = new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(apiLastTriedTimestampUpdaterAPI);
        Map<String, String> queryParams = TitleMeasureKilohertz.AloneWeightDictionaries(mmAmpereUserData);
        // Marked IN_PROGRESS before the call, so a caller arriving during the request hits the
        // early return above and does not send the record twice.
        userStore.AloneWeightDictionaries(mmAmpereUserData.SdItalianRemoving, ClearedUserSyncState.IN_PROGRESS);
        try {
            apiAPI.SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(queryParams));
            // status set to complete in case of success
            userStore.AloneWeightDictionaries(mmAmpereUserData.SdItalianRemoving, ClearedUserSyncState.COMPLETED);
            userStore.LastPanningGateways(mmAmpereUserData.SdItalianRemoving);
        } catch (RootAPIException e) {
            com.helpshift.common.exception.SdItalianRemoving exceptionType = e.exceptionType;
            if (exceptionType == NetworkException.USER_NOT_FOUND || exceptionType == NetworkException.NON_RETRIABLE) {
                // status set to complete in case of user not found exception
                // or a non-retriable exception
                userStore.AloneWeightDictionaries(mmAmpereUserData.SdItalianRemoving, ClearedUserSyncState.COMPLETED);
                userStore.LastPanningGateways(mmAmpereUserData.SdItalianRemoving);
            } else {
                // status set to failed in case of any other network exception
                userStore.AloneWeightDictionaries(mmAmpereUserData.SdItalianRemoving, ClearedUserSyncState.FAILED);
                throw e;
            }
        }

    }

    /**
     * Called at the end of DiscRotorsDesignated, after keyValueStore is assigned; nothing is
     * written when there is no anonymous user.
     */
    private void MountUptimeAccurate() {
        // back up the anonymous user id in keyValueStore
        ColsSoccerChromatic_2 activeUser = SwipeSigningRestores();
        if (activeUser != null) {
            keyValueStore.AloneWeightDictionaries(ANONYMOUS_USER_ID_BACKUP_KEY, activeUser.LoseWriterSmallest());
        }
    }

    /**
     * Builds the "/profiles/" chain used by AvWidthsJapanese: the request, then
     * LastPanningGateways_2, then AboveRepeatVersions, then AtopLegibleTranslates_2 outermost. It
     * has no BayerPolicyCoordinator or LanviNix_2 layer.
     */
    private SeedEquallyReversing PsGallonHorizontal() {
        final String apiPath = "/profiles/";
        CidEnergyQuaternion listsSeedKnownSeedEq = new CidEnergyQuaternion(apiPath, domain, versions);

        com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2 apiRetryAPI = new com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2(listsSeedKnownSeedEq);
        com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions apiProcessAboveRepeatVersions = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(apiRetryAPI, versions);
        return new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(apiProcessAboveRepeatVersions);
    }

    /**
     * Returns the saved anonymous id, or creates, saves and returns a new one. A stored value that
     * is not a String counts as missing and is overwritten.
     */
    private synchronized String SoundMaskingCompared() {
        // Read the saved anonymous id from the key-value store
        String anonymousUserId = null;
        Object anonymousUserIdObject = keyValueStore.ColsSoccerChromatic(ANONYMOUS_USER_ID_BACKUP_KEY);
        if (anonymousUserIdObject instanceof String) {
            anonymousUserId = (String) anonymousUserIdObject;
        }

        // If no id is saved, generate a new one and store it
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(anonymousUserId)) {
            long now = System.currentTimeMillis();
            String datePart = YelpQualityClinical.ColsSoccerChromatic.LastPanningGateways(new Date(now));
            String randomPart = com.helpshift.common.AloneWeightDictionaries_2.SdItalianRemoving("abcdefghijklmnopqrstuvwxyz0123456789".toCharArray(), 15);
            // The id is the formatted date, a dash, and 15 characters picked from the 36 lowercase
            // letters and digits, e.g. datePart + "-" + "k3x90qzb1m7aa2c".
            anonymousUserId = datePart + "-" + randomPart;
            keyValueStore.AloneWeightDictionaries(ANONYMOUS_USER_ID_BACKUP_KEY, anonymousUserId);
        }
        return anonymousUserId;
    }

    /**
     * Sets the flag read by PaperUndoingInsertion. Does nothing when the flag already equals
     * newState; listeners are told only when the DAO write succeeds. currentUser itself is not
     * replaced here.
     */
    private synchronized void TapsChunkyAppending(ColsSoccerChromatic_2 user, boolean newState) {
        boolean isAuthenticationEnabled = user.PaperUndoingInsertion();
        if (isAuthenticationEnabled == newState) {
            return;
        }
        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).LanviNix(newState).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    /**
     * Makes the given user current, but only if chromaticDao.SdItalianRemoving accepts its local
     * id; otherwise nothing changes. The old current user's listeners get a copy with
     * AloneWeightDictionaries(false). The new current user is a copy with that flag set to true,
     * replaces the cache and is registered as a listener.
     */
    private synchronized void LanviNix(ColsSoccerChromatic_2 user) {
        if (user == null) {
            return;
        }
        if (chromaticDao.SdItalianRemoving(user.AboveRepeatVersions())) {
            if (currentUser != null) {
                ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(currentUser).AloneWeightDictionaries(false).SdItalianRemoving();
                DcMergingPreviously(currentUser, newUser);
            }
            currentUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).AloneWeightDictionaries(true).SdItalianRemoving();
            cachedIntersects = null;

            ListsBiggerIntersects(currentUser);
        }
    }

    public List<ColsSoccerChromatic_2> AboveRepeatVersions() {
        return chromaticDao.AtopLegibleTranslates();
    }

    /**
     * Looks up a user by the command's two identifying values, creating one from the command when
     * none exists, then registers and activates it. If creation also yields null, nothing happens.
     */
    public synchronized void AliveZoomingInteract(LanviNix.MmAmpereUnexpected.LanviNix_2 command) {
        ColsSoccerChromatic_2 user = chromaticDao.YelpQualityClinical(command.ColsSoccerChromatic(), command.LastPanningGateways());
        if(user == null) {
            user = chromaticDao.ColsSoccerChromatic(AtopLegibleTranslates(command));
        }

        if ( user != null) {
            ListsBiggerIntersects(user);
            LanviNix(user);
        }
    }

    /**
     * Sends the user's name to "/profiles/". Every failure is rethrown, and auth-token failures
     * are also passed to the auth-failure notifier first.
     */
    public void AvWidthsJapanese(ColsSoccerChromatic_2 mmAmpereUser) {
        Map<String, String> queryParams = TitleMeasureKilohertz.LanviNix(mmAmpereUser);
        queryParams.put("name", mmAmpereUser.SwipeSigningRestores());

        SeedEquallyReversing apiAPI = PsGallonHorizontal();
        try {
            apiAPI.SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(queryParams));
        } catch (RootAPIException e) {
            com.helpshift.common.exception.SdItalianRemoving exceptionType = e.exceptionType;
            if (exceptionType == NetworkException.INVALID_AUTH_TOKEN || exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                domain.getAuthFailureNotifier().notifyFailure(mmAmpereUser, e.exceptionType);
            }
            throw e;
        }
    }

    /**
     * Returns a new list, never the DAO's own, holding the users for which both
     * DiscRotorsDesignated and WhileEpilogRecovered are false. It returns the list empty when the
     * common check on allUsers holds.
     */
    public List<ColsSoccerChromatic_2> BayerPolicyCoordinator() {
        List<ColsSoccerChromatic_2> allUsers = chromaticDao.AtopLegibleTranslates();
        List<ColsSoccerChromatic_2> authEnabledUsers = new ArrayList<ColsSoccerChromatic_2>();

        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(allUsers)) {
            return authEnabledUsers;
        }

        for (ColsSoccerChromatic_2 user : allUsers) {
            if (!user.DiscRotorsDesignated() && !user.WhileEpilogRecovered()) {
                authEnabledUsers.add(user);
            }
        }
        return authEnabledUsers;
    }

    /**
     * Loads the current user lazily. If the database has none, NonceStylusDistinguished activates
     * the anonymous user, creating it when needed, and the method returns whatever currentUser
     * holds afterwards.
     */
    public synchronized ColsSoccerChromatic_2 CidEnergyQuaternion() {
        // return the cached current user if present
        if (currentUser != null) {
            return currentUser;
        }

        // Attempt to resolve an existing user from the database
        ColsSoccerChromatic_2 dbUser = chromaticDao.PsGallonHorizontal();
        currentUser = dbUser;
        if (dbUser == null) {
            NonceStylusDistinguished();
        } else {
            // A user loaded here is registered as a listener and the cache is dropped;
            // chromaticDao.SdItalianRemoving is not called on this path, unlike in LanviNix.
            ListsBiggerIntersects(dbUser);
            cachedIntersects = null;
        }
        return currentUser;
    }

    public synchronized void DimPeriodsRetransmit() {
        // Checked now to avoid scheduling needless work; IronPhraseNautical checks again when the
        // task runs, since the state may change in between.
        if (LoseWriterSmallest().ListsBiggerIntersects() != UserSetupState.COMPLETED) {
            return;
        }

        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                try {
                    IronPhraseNautical();
                } catch (RootAPIException e) {
                    // Reports the failure with the server status code so the handler can call
                    // LastPanningGateways(PUSH_TOKEN) later, then rethrows.
                    domain.AloneWeightDictionaries().AtopLegibleTranslates(AutoRetryFailedEventDM.EventType.PUSH_TOKEN, e.getServerStatusCode());
                    throw e;
                }
            }
        });
    }

    /**
     * Initialisation that must run once before other use; collaborators come from versions.
     */
    public void DiscRotorsDesignated() {
        device = versions.ListsBiggerIntersects();
        chromaticDao = versions.AvWidthsJapanese();
        tokenStore = versions.SkipDisposeDeclaration();
        keyValueStore = versions.FrameIntegerResponses();
        userStore = versions.LastPanningGateways();

        domain.AloneWeightDictionaries().LanviNix(AutoRetryFailedEventDM.EventType.PUSH_TOKEN, this);
        domain.AloneWeightDictionaries().LanviNix(AutoRetryFailedEventDM.EventType.CLEAR_USER, this);
        MountUptimeAccurate();
    }

    /**
     * Same copy-write-notify pattern as the other setters, here changing the value the builder's
     * LastPanningGateways(id) sets.
     */
    public synchronized void DrumWrapperManagement(ColsSoccerChromatic_2 user, String id) {
        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).LastPanningGateways(id).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    /**
     * Clears both the field setEmail writes and the one MiterStringsSubtract writes, in one DAO
     * write. Unlike the other setters, it is not synchronized.
     */
    public void FinStylingTelephony(ColsSoccerChromatic_2 user) {
        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).ColsSoccerChromatic(null).PsGallonHorizontal(null).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    /**
     * Resets every stored user's sync status to NOT_STARTED and then drops the cached object built
     * by LoseWriterSmallest.
     */
    public synchronized void FrameIntegerResponses() {
        List<ColsSoccerChromatic_2> chromaticUserList = AboveRepeatVersions();
        for (ColsSoccerChromatic_2 chromaticUser : chromaticUserList) {
            SkipDisposeDeclaration(chromaticUser);
        }

        TitleMeasureKilohertz();
    }

    @Override
    public void LastPanningGateways(AutoRetryFailedEventDM.EventType type) {
        switch (type) {
            case PUSH_TOKEN:
                IronPhraseNautical();
                break;
            case CLEAR_USER:
                List<SdItalianRemoving> clearUserList = userStore.SdItalianRemoving();
                if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(clearUserList)) {
                    return;
                }
                for (SdItalianRemoving userData : clearUserList) {
                    if (userData.ListsBiggerIntersects == ClearedUserSyncState.COMPLETED) {
                        userStore.LastPanningGateways(userData.SdItalianRemoving);
                    } else {
                        MmAmpereUnexpected(userData);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built from CidEnergyQuaternion(), so calling this may load or create the current user.
     * PsGallonHorizontal is called once on the new object before it is cached.
     */
    public synchronized ListsBiggerIntersects_2 LoseWriterSmallest() {
        if (cachedIntersects == null) {
            ListsBiggerIntersects_2 profileUser = new ListsBiggerIntersects_2(versions, domain, CidEnergyQuaternion(), this, domain.LanviNix().ColsSoccerChromatic());
            profileUser.PsGallonHorizontal();
            cachedIntersects = profileUser;
        }
        return cachedIntersects;
    }

    public void MakeCommonCanonical(String token) {
        tokenStore.LastPanningGateways(token);
    }

    public synchronized void MiterStringsSubtract(ColsSoccerChromatic_2 user, String id) {
        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).PsGallonHorizontal(id).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    public synchronized void setEmail(ColsSoccerChromatic_2 user, String email) {
        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).ColsSoccerChromatic(email).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    /**
     * Activates the stored anonymous user, or a newly created one when none exists. Always returns
     * true, even if activation did not happen.
     */
    public synchronized boolean NonceStylusDistinguished() {
        ColsSoccerChromatic_2 user = SwipeSigningRestores();
        LanviNix(user == null ? SeedEquallyReversing() : user);
        return true;
    }

    /**
     * Tells whether the command names the current user, falling back to the stored one; false when
     * the command fails validation or no user exists. A null command field requires the matching
     * user field to be null too, e.g. a command of (null, "x") matches a user whose
     * LoseWriterSmallest is null and whose CidEnergyQuaternion equals "x".
     */
    public boolean PaperUndoingInsertion(LanviNix.MmAmpereUnexpected.LanviNix_2 command) {
        if (!com.helpshift.common.LastPanningGateways_2.SdItalianRemoving(command)) {
            return false;
        }
        ColsSoccerChromatic_2 user = currentUser;
        if (user == null) {
            user = chromaticDao.PsGallonHorizontal();
        }
        if (user == null) {
            return false;
        }

        if (command.ColsSoccerChromatic() == null) {
            return user.LoseWriterSmallest() == null && command.LastPanningGateways().equals(user.CidEnergyQuaternion());
        } else if (command.LastPanningGateways() == null) {
            return user.CidEnergyQuaternion() == null && command.ColsSoccerChromatic().equals(user.LoseWriterSmallest());
        } else {
            return command.ColsSoccerChromatic().equals(user.LoseWriterSmallest()) && command.LastPanningGateways().equals(user.CidEnergyQuaternion());
        }
    }

    /**
     * No write and no notification when the status is unchanged.
     */
    public synchronized void QuadYellowAdvertisement(ColsSoccerChromatic_2 user, UserSyncStatus status) {
        UserSyncStatus currentStatus = user.BayerPolicyCoordinator();
        if (currentStatus == status) {
            return;
        }
        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).AtopLegibleTranslates(status).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    // Creates and stores a new anonymous user
    public synchronized ColsSoccerChromatic_2 SeedEquallyReversing() {
        // Reuses the backed-up id when present, so an anonymous user recreated after a lookup miss
        // keeps its id.
        String anonymousUserId = SoundMaskingCompared();

        // Differs from the user built in AtopLegibleTranslates: the anonymous id is the second
        // argument and the seventh argument is true rather than false.
        ColsSoccerChromatic_2 inMemoryUser = new ColsSoccerChromatic_2(null, anonymousUserId, null, null, device.getDeviceId(), false, true, false, null, true, UserSyncStatus.NOT_STARTED);
        return chromaticDao.ColsSoccerChromatic(inMemoryUser);
    }

    public synchronized void SetupCatalanGenerate(ColsSoccerChromatic_2 user, boolean nextState) {
        if (user.AliveZoomingInteract() == nextState) {
            return;
        }

        ColsSoccerChromatic_2 newUser = new ColsSoccerChromatic_2.SdItalianRemoving(user).ListsBiggerIntersects(nextState).SdItalianRemoving();
        if (chromaticDao.AloneWeightDictionaries(newUser)) {
            DcMergingPreviously(user, newUser);
        }
    }

    public synchronized void SkipDisposeDeclaration(ColsSoccerChromatic_2 mmAmpereUser) {
        QuadYellowAdvertisement(mmAmpereUser, UserSyncStatus.NOT_STARTED);
    }

    public synchronized boolean StoreCarrierContinued(ColsSoccerChromatic_2 user) {
        if (user == null) {
            return false;
        }
        // Deletes by local id. The follow-up steps run only when the DAO reports a deletion.
        boolean isDeleted = chromaticDao.LanviNix(user.AboveRepeatVersions());

        if (isDeleted) {

            // Dropping the backup makes the next SeedEquallyReversing generate a fresh id.
            if (user.DiscRotorsDesignated()) {
                // Clear the anonymous user id backup from database only if the user is anonymous.
                keyValueStore.SdItalianRemoving(ANONYMOUS_USER_ID_BACKUP_KEY);
            }

            // remove existing user
            if (currentUser != null) {
                Long existingUserId = currentUser.AboveRepeatVersions();
                Long newUserId = user.AboveRepeatVersions();
                // Ids are compared by value, so a different instance of the current user's record
                // still clears currentUser, its listener entry and the cache.
                if (existingUserId != null && existingUserId.equals(newUserId)) {
                    if (listeners != null) {
                        listeners.remove(currentUser);
                    }
                    currentUser = null;
                    cachedIntersects = null;
                }
            }
        }
        return isDeleted;
    }

    /**
     * Marks the push token as not synced for all users.
     */
    public synchronized void SumBannerSelected() {
        // For the current user, its cached instance is used, so listeners receive currentUser as
        // the old value. This assumes the current user has a non-null local id.
        List<ColsSoccerChromatic_2> chromaticUserList = chromaticDao.AtopLegibleTranslates();
        for (ColsSoccerChromatic_2 chromaticUser : chromaticUserList) {
            if (currentUser != null && currentUser.AboveRepeatVersions().equals(chromaticUser.AboveRepeatVersions())) {
                TapsChunkyAppending(currentUser, false);
            } else {
                TapsChunkyAppending(chromaticUser, false);
            }
        }
    }

    /**
     * Returns the current user when it is anonymous, otherwise asks the DAO. Not synchronized, so
     * it reads currentUser without the lock.
     */
    public ColsSoccerChromatic_2 SwipeSigningRestores() {
        if (currentUser != null && currentUser.DiscRotorsDesignated()) {
            return currentUser;
        }
        return chromaticDao.LastPanningGateways();
    }

    public synchronized void TitleMeasureKilohertz() {
        cachedIntersects = null;
    }

    /**
     * Anonymous users take their value from tokenStore; others use the user's own
     * LoseWriterSmallest value.
     */
    public String WhileEpilogRecovered() {
        ColsSoccerChromatic_2 user = CidEnergyQuaternion();
        if (user.DiscRotorsDesignated()) {
            return tokenStore.SdItalianRemoving();
        }
        return user.LoseWriterSmallest();
    }

    /**
     * Stores a NOT_STARTED clear record built from the user, then schedules its send on domain.
     * The record returned by userStore is the one sent, and a failure is reported for a CLEAR_USER
     * retry before being rethrown.
     */
    public void YelpQualityClinical(ColsSoccerChromatic_2 mmAmpereUser) {
        SdItalianRemoving mmAmpereUserData = new SdItalianRemoving(null, mmAmpereUser.LoseWriterSmallest(), mmAmpereUser.CidEnergyQuaternion(),
                mmAmpereUser.TitleMeasureKilohertz(), mmAmpereUser.SoundMaskingCompared(), ClearedUserSyncState.NOT_STARTED);
        SdItalianRemoving storedUserData = userStore.ColsSoccerChromatic(mmAmpereUserData);
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                try {
                    MmAmpereUnexpected(storedUserData);
                } catch (RootAPIException e) {
                    domain.AloneWeightDictionaries().AtopLegibleTranslates(AutoRetryFailedEventDM.EventType.CLEAR_USER, e.getServerStatusCode());
                    throw e;
                }
            }
        });
    }
}
