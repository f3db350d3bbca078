/*
 * Declares the row events, beyond MessageListener's, that the conversation screen answers.
 * ConversationActivity implements them through support.conversations.ConversationListener, which
 * extends this interface.
 */
package com.helpshift.support.conversations.messages;

import android.view.ContextMenu;

import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.ConversationRestoredMessage;
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.conversation.activeconversation.message.MessageActions;
import com.helpshift.conversation.activeconversation.message.RecoveredMessage;
import com.helpshift.conversation.activeconversation.message.SwipeSigningRestores;

/**
 * What the conversation list hands on to its screen: taps on rows, links, options, retries.
 */
public interface ConversationListener extends MessageListener {
    void onRecoveredClicked(RecoveredMessage message);

    void onMessageAction(DcMergingPreviously message, MessageActions.Listener.ActionListener listener, boolean isViewHistory);

    /**
     * ConversationActivity puts optionText into the reply box and ignores optionPosition.
     */
    void onOptionSelected(int optionPosition, String optionText);

    void onOptionsSelected(SwipeSigningRestores message);

    void onReplyAction(CidEnergyQuaternion message, String userResponse, String rawUserResponse);

    void onRestoreClicked(ConversationRestoredMessage message);

    /**
     * ConversationActivity leaves this empty, as it does onRecoveredClicked, onMessageAction,
     * onOptionsSelected and onRestoreClicked.
     */
    void onMessageClicked(CidEnergyQuaternion message);

    /**
     * ConversationActivity offers the publish id for copying, just as it does message text.
     */
    void onPublishIdContextMenu(ContextMenu contextMenu, String publishId);

    /** A message the user wrote is to be sent again. */
    void onRetryClicked(CidEnergyQuaternion message);

    /** Loading older messages is to be tried again. */
    void onRetry();

    /** The footer asks for a new conversation. */
    void onRefresh();
}
