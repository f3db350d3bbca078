/*
 * Moves one user's sync through the UserSyncStatus values NOT_STARTED, IN_PROGRESS, COMPLETED and
 * FAILED. startSync hands performSync to the task runner as a task, and sync calls it directly on
 * the caller's thread. performSync is synchronized and runs the syncer only from NOT_STARTED or
 * FAILED. Every transition goes through notifyStatusChange, which saves the new status in
 * syncStore and then posts the listener callback through the task runner. A retriable failure ends
 * in FAILED and is rethrown; only the startSync path also records it for a SYNC_USER retry.
 */
package com.helpshift.account.domainmodel;

import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.SeedEquallyReversing.SoundMaskingCompared;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;

import java.lang.ref.WeakReference;

public class UserSyncManager {
    private com.helpshift.common.domain.LanviNix_2 taskRunner;
    private LanviNix_2 syncStore;
    private ColsSoccerChromatic_2 user;
    private LastPanningGateways_2 syncer;
    /**
     * Held weakly, so this manager does not keep the listener alive; once it has been collected,
     * status changes are still saved but no callback is posted.
     */
    private WeakReference<StateChangeListener> listenerRef;

    public UserSyncManager(com.helpshift.common.domain.LanviNix_2 taskRunner, ColsSoccerChromatic_2 user,
                           LanviNix_2 syncStore, LastPanningGateways_2 syncer, StateChangeListener listener) {
        this.taskRunner = taskRunner;
        this.user = user;
        this.syncStore = syncStore;
        this.syncer = syncer;
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * The status is read from the user object each time, not cached here, so each check sees the
     * value current at that moment.
     */
    public UserSyncStatus getStatus() {
        return user.BayerPolicyCoordinator();
    }

    public void startSync() {
        UserSyncStatus currentStatus = getStatus();

        // This early return only avoids queuing a useless task; performSync repeats its own state
        // check when the task runs.
        if ((currentStatus == UserSyncStatus.COMPLETED) || (currentStatus == UserSyncStatus.IN_PROGRESS)) {
            return;
        }

        taskRunner.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                try {
                    performSync();
                } catch (RootAPIException ex) {
                    // If retriable error, then this user must be added to RetryDM and retried later.
                    taskRunner.AloneWeightDictionaries().AtopLegibleTranslates(AutoRetryFailedEventDM.EventType.SYNC_USER, ex.getServerStatusCode());
                    throw ex;
                }
            }
        });
    }

    public void resetStaleSync() {
        UserSyncStatus currentStatus = getStatus();
        // Only IN_PROGRESS is reset, to NOT_STARTED, which is a state performSync accepts again;
        // every other state is left unchanged.
        if (currentStatus == UserSyncStatus.IN_PROGRESS) {
            notifyStatusChange(currentStatus, UserSyncStatus.NOT_STARTED);
        }
    }

    public void sync() {
        // Unlike startSync, this path records no retry, so a retriable RootAPIException reaches
        // the caller without being registered.
        performSync();
    }

    private synchronized void performSync() {
        // We try syncing the user when:
        // 1) Is in NOT_STARTED state. (First sync attempt)
        // 2) Is in FAILED state. (Retry attempt)

        UserSyncStatus currentStatus = getStatus();
        if ((currentStatus != UserSyncStatus.NOT_STARTED)
                && (currentStatus != UserSyncStatus.FAILED)) {
            // Doesn't match any of the state necessary for syncing. Bail out.
            return;
        }

        // Each notification in this method passes currentStatus as the old status, so the later
        // COMPLETED and FAILED callbacks also report NOT_STARTED or FAILED as the old status,
        // never IN_PROGRESS.
        notifyStatusChange(currentStatus, UserSyncStatus.IN_PROGRESS);

        try {
            syncer.SdItalianRemoving();
            notifyStatusChange(currentStatus, UserSyncStatus.COMPLETED);
        } catch (RootAPIException exception) {
            // A permission error is recognised only by the server status code matching the value
            // held by SoundMaskingCompared.
            boolean isPermissionException = exception.getServerStatusCode() == SoundMaskingCompared.SoundMaskingCompared.intValue();
            boolean isNonRetriableException = exception.exceptionType == NetworkException.NON_RETRIABLE;

            // Permission and non-retriable errors are treated as finished: the status becomes
            // COMPLETED, the exception is swallowed, and syncStore.SetupCatalanGenerate(user,
            // false) is called, so the sync is not attempted again. Any other error becomes FAILED
            // and is rethrown.
            if (isPermissionException || isNonRetriableException) {
                notifyStatusChange(currentStatus, UserSyncStatus.COMPLETED);
                syncStore.SetupCatalanGenerate(user, false);
            } else {
                notifyStatusChange(currentStatus, UserSyncStatus.FAILED);
                throw exception;
            }
        }
    }

    private void notifyStatusChange(UserSyncStatus oldStatus, UserSyncStatus newStatus) {
        // The weak reference is resolved once, so the listener cannot be collected between the
        // null check and the posted callback.
        StateChangeListener listener = listenerRef != null ? listenerRef.get() : null;

        // The new status is saved before the callback is posted, so the listener runs only after
        // the store already holds the new value.
        syncStore.QuadYellowAdvertisement(user, newStatus);

        if (listener != null) {
            // These are copied into final locals so the anonymous task can capture them;
            // strongListener keeps the listener reachable until the callback has run.
            final UserSyncStatus from = oldStatus;
            final UserSyncStatus to = newStatus;
            final StateChangeListener strongListener = listener;
            taskRunner.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    strongListener.onStatusChanged(user, from, to);
                }
            });
        }
    }

    public interface StateChangeListener {
        void onStatusChanged(ColsSoccerChromatic_2 user, UserSyncStatus oldStatus, UserSyncStatus newStatus);
    }
}
