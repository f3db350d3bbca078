/*
 * Adds the reply-box and send-button events to the message list's listener. One implementer,
 * ConversationActivity, therefore handles every event on the screen.
 */
package com.helpshift.support.conversations;

/**
 * What the conversation screen's views hand on: typing in the reply box, the send button, and
 * the message list's events.
 */
public interface ConversationListener extends com.helpshift.support.conversations.messages.ConversationListener {

    /**
     * Takes the same arguments as TextWatcher.onTextChanged: count characters starting at start
     * have replaced before old ones.
     */
    void onTextChanged(CharSequence text, int start, int before, int count);

    /** The send button: the text in the reply box is to be sent. */
    void FrameIntegerResponses();

    /** The screen's menu is to be built again. */
    void BayerPolicyCoordinator();

    /** The conversation is ready to show: the list is at its end. */
    void SdItalianRemoving();
}
