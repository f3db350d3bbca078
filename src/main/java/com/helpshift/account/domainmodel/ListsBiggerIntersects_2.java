/*
 * Runs user setup by handing a UserSyncManager the user, the user manager and a
 * LastPanningGateways_2 as the work to run, with this object as its status listener. The reset,
 * start and run methods only delegate to that manager. The current setup state is never cached: it
 * is mapped from the user's sync status on each call. Every status change reported by the manager
 * is passed to the registered listeners as a UserSetupState. A change to COMPLETED additionally
 * triggers userManager.DimPeriodsRetransmit.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sets the user up before a conversation opens: the user is synced with the server once. The
 * setup's state follows the user's sync status; once it completes, the push token goes to the
 * server.
 */
public class ListsBiggerIntersects_2 implements UserSyncManager.StateChangeListener {

    /**
     * Hears the setup's progress.
     */
    public interface ColsSoccerChromatic_2 {
        /**
         * Called once per reported status change, with the user from the manager and the mapped
         * setup state.
         */
        void LastPanningGateways(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user, UserSetupState state);

        void SdItalianRemoving();
    }

    private final AboveRepeatVersions platform;
    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user;
    private final LanviNix_2 userManager;
    private final UserSyncManager syncManager;
    /**
     * A copy-on-write set, so onStatusChanged iterates a snapshot. Listeners added from another
     * thread during a notification cause no ConcurrentModificationException. Adding the same
     * listener twice keeps one entry.
     */
    private final Set<ColsSoccerChromatic_2> listeners = new CopyOnWriteArraySet<>();

    public ListsBiggerIntersects_2(AboveRepeatVersions platform, com.helpshift.common.domain.LanviNix_2 domain,
                                   com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user, LanviNix_2 userManager,
                                   com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations) {
        this.platform = platform;
        this.domain = domain;
        this.user = user;
        this.userManager = userManager;
        // The manager gets `this` as its listener during construction. Status changes it reports
        // reach only the listeners registered by then, and earlier changes are not replayed.
        this.syncManager = new UserSyncManager(domain, user, userManager,
                new LastPanningGateways_2(platform, domain, user, conversations), this);
    }

    /**
     * Maps one-to-one, with NOT_STARTED becoming NON_STARTED through the default branch. A null
     * status throws NullPointerException from the switch.
     */
    private static UserSetupState state(UserSyncStatus status) {
        switch (status) {
            case IN_PROGRESS:
                return UserSetupState.IN_PROGRESS;
            case FAILED:
                return UserSetupState.FAILED;
            case COMPLETED:
                return UserSetupState.COMPLETED;
            default:
                return UserSetupState.NON_STARTED;
        }
    }

    public UserSetupState ListsBiggerIntersects() {
        // Read fresh from the user each time, so it follows status changes that were applied to
        // this user object.
        return state(user.BayerPolicyCoordinator());
    }

    /** Makes a setup that was cut off while running startable again. */
    public void PsGallonHorizontal() {
        syncManager.resetStaleSync();
    }

    /** Starts the setup in the background. */
    public void StoreCarrierContinued() {
        syncManager.startSync();
    }

    /** Runs the setup on this thread. */
    public void AloneWeightDictionaries() {
        syncManager.sync();
    }

    public void SeedEquallyReversing(ColsSoccerChromatic_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void onStatusChanged(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user, UserSyncStatus oldStatus, UserSyncStatus newStatus) {
        for (ColsSoccerChromatic_2 listener : listeners) {
            // All listeners hear the change before the push token step below runs.
            listener.LastPanningGateways(user, state(newStatus));
        }
        // Only COMPLETED leads to the extra call. IN_PROGRESS and FAILED are only passed on to the
        // listeners.
        if (newStatus == UserSyncStatus.COMPLETED) {
            userManager.DimPeriodsRetransmit();
        }
    }
}
