/*
 * Declares only nested listener types; onActionDone takes no arguments, so the listener isn't told
 * which action finished.
 */
package com.helpshift.conversation.activeconversation.message;

/**
 * Actions a message row offers (such as viewing the conversation history behind a publish id).
 */
public interface MessageActions {

    interface Listener {

        /** Told when the chosen action is done. */
        interface ActionListener {
            void onActionDone();
        }
    }
}
