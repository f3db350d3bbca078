/*
 * Drives one account's redaction through PENDING, IN_PROGRESS and COMPLETED, keeping the state in
 * a RedactionStore keyed by account.AboveRepeatVersions(). Every change goes through
 * applyTransition, which writes the store first and then posts a listener callback via the
 * dispatcher. processPending is the entry point that runs the work; resetIfInProgress returns an
 * interrupted run to PENDING so a later processPending call can repeat it.
 */
package com.helpshift.redaction;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.domain.ListsBiggerIntersects_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;

import java.lang.ref.WeakReference;

public class RedactionController {
    private RedactionStore store;
    private LanviNix_2 dispatcher;
    private ColsSoccerChromatic_2 account;
    /**
     * Held weakly, so a collected listener receives no further callbacks and is not kept reachable
     * through this controller.
     */
    private WeakReference<StateListener> listenerRef;

    public RedactionController(AboveRepeatVersions versions, LanviNix_2 dispatcher, ColsSoccerChromatic_2 account, StateListener listener) {
        this.dispatcher = dispatcher;
        this.account = account;
        this.listenerRef = new WeakReference<>(listener);
        this.store = versions.PaperUndoingInsertion();
    }

    private void applyTransition(final RedactionState previousState, final RedactionState newState) {
        //apply db changes
        if (newState == RedactionState.COMPLETED) {
            store.delete(account.AboveRepeatVersions());
        } else {
            store.updateState(account.AboveRepeatVersions(), newState);
        }

        //dispatch callback
        dispatcher.PaperUndoingInsertion(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                StateListener listener = listenerRef.get();
                if(listener != null) {
                    listener.onStateChanged(account, previousState, newState);
                }
            }
        });
    }

    public RedactionState getState() {
        RedactionRecord record = this.store.find(account.AboveRepeatVersions());
        // No record means nothing is due, so the default is COMPLETED.
        return record != null ? record.state : RedactionState.COMPLETED;
    }

    public void resetIfInProgress() {
        RedactionState state = getState();
        if(state == RedactionState.IN_PROGRESS) {
            applyTransition(state, RedactionState.PENDING);
        }
    }

    /**
     * Performs the pending redaction for the account.
     * This method assumes that its being called with a pending state, else its not going to perform any operation.
     */
    public synchronized void processPending() {
        RedactionState state = getState();
        // Because this check and the IN_PROGRESS mark run under the lock, a second concurrent
        // caller sees the new state and returns.
        if(state != RedactionState.PENDING) {
            return;
        }

        //mark redaction as in progress
        applyTransition(state, RedactionState.IN_PROGRESS);
        //perform redaction through the dispatcher
        dispatcher.DiscRotorsDesignated(new ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversationListener = dispatcher.LanviNix().AloneWeightDictionaries(account);
                conversationListener.TapsChunkyAppending().LanviNix();
                conversationListener.LyricPilatesConnections();
                dispatcher.LoseWriterSmallest().SkipDisposeDeclaration(account);
                //update state
                applyTransition(RedactionState.IN_PROGRESS, RedactionState.COMPLETED);
            }
        });
    }

    public interface StateListener {
        void onStateChanged(ColsSoccerChromatic_2 account, RedactionState previousState, RedactionState newState);
    }
}
