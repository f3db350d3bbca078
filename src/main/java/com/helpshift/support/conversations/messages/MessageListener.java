package com.helpshift.support.conversations.messages;

import android.view.ContextMenu;

import com.helpshift.conversation.activeconversation.message.ActionableMessageDM;
import com.helpshift.conversation.activeconversation.message.AdminAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.MessageDM;
import com.helpshift.conversation.activeconversation.message.RequestScreenshotMessageDM;
import com.helpshift.conversation.activeconversation.message.ReviewRequestMessageDM;
import com.helpshift.conversation.activeconversation.message.ScreenshotMessageDM;
import com.helpshift.conversation.activeconversation.message.StatusMessageDM;

/**
 * This is the interface through which various user actions can be received.
 */
public interface MessageListener {

    void onStartNewConversation();

    void onRetryRequested();

    /**
     * Reports the send status a message now has; isRetryable tells the receiver whether a failed
     * send may be tried again.
     */
    void onSendStatusChanged(MessageDM messageDM, StatusMessageDM.Status.Value sendStatus, boolean isRetryable);

    /**
     * Passes both the text and the id of the chosen option, so the receiver gets them together.
     */
    void onOptionSelected(ActionableMessageDM actionableMessageDM, String postbackMessageText, String postbackMessageId);

    void onLinkClicked(String url, ActionableMessageDM actionableMessageDM);

    void onAttachmentClicked(AdminAttachmentMessageDM adminAttachmentMessageDM);

    void onScreenshotClicked(ScreenshotMessageDM screenshotMessageDM);

    void onScreenshotRequestClicked(RequestScreenshotMessageDM requestScreenshotMessageDM);

    void onReviewRequestClicked(ReviewRequestMessageDM reviewRequestMessageDM);

    void onActionClicked(ActionableMessageDM actionableMessageDM);

    void onOptionClicked(int adapterPosition, String messageBody);

    void onImageClicked(AdminImageAttachmentMessageDM adminImageAttachmentMessageDM);

    /**
     * Receives the menu to fill and the body of the message it is being built for.
     */
    void onCreateMessageContextMenu(ContextMenu menu, String messageBody);
}
