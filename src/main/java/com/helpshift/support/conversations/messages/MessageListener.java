/*
 * Declares the callbacks through which message rows report user actions: starting a new
 * conversation, retries, send-status changes, option picks, clicks on links, attachments, images,
 * screenshots and reviews, and context-menu creation. Most callbacks receive the message the
 * action came from, so the receiver can act on that exact message.
 */
package com.helpshift.support.conversations.messages;

import android.view.ContextMenu;

import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.ReviewRequestMessageDM;
import com.helpshift.conversation.activeconversation.message.UserMessageState;

/**
 * This is the interface through which various user actions can be received.
 */
public interface MessageListener {

    void onStartNewConversation();

    void onRetryRequested();

    /**
     * Reports a user message's new send state, together with whether a retry is allowed for it.
     */
    void onSendStatusChanged(com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion messageDM, UserMessageState sendStatus, boolean isRetryable);

    void onOptionSelected(com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion actionableMessageDM, String postbackMessageText, String postbackMessageId);

    /**
     * Carries both the clicked URL and the message it was found in. The screenshot-request binder
     * calls this for links in its request text.
     */
    void onLinkClicked(String url, com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion actionableMessageDM);

    void onAttachmentClicked(AdminImageAttachmentMessageDM adminAttachmentMessageDM);

    void onScreenshotClicked(com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated screenshotMessageDM);

    void onScreenshotRequestClicked(com.helpshift.conversation.activeconversation.message.WhileEpilogRecovered requestScreenshotMessageDM);

    void onReviewRequestClicked(ReviewRequestMessageDM reviewRequestMessageDM);

    void onActionClicked(com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion actionableMessageDM);

    /**
     * Unlike the message-based callbacks, this one identifies the option by its adapter position
     * and body text.
     */
    void onOptionClicked(int adapterPosition, String messageBody);

    void onImageClicked(AdminImageAttachmentMessageDM adminImageAttachmentMessageDM);

    void onCreateMessageContextMenu(ContextMenu menu, String messageBody);
}
