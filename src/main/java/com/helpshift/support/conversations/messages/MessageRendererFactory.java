/*
 * Maps a message's class to a MessageViewType key and maps that key back to a renderer.
 * getViewType is what a list adapter asks per item, and rendererForViewType is what it asks when
 * creating or binding a row of that key. The two if-chains must stay in step, since a key that
 * getViewType returns but rendererForViewType does not list falls to the agent text renderer.
 * Every renderer is built once in the constructor from the same Context and shared by all rows of
 * its kind. History loading, footer and typing rows come from no message and are reached through
 * their own getters.
 */
package com.helpshift.support.conversations.messages;

import android.content.Context;

import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.AvWidthsJapanese;
import com.helpshift.conversation.activeconversation.message.BayerPolicyCoordinator;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated;
import com.helpshift.conversation.activeconversation.message.ReviewRequestMessageDM;
import com.helpshift.conversation.activeconversation.message.WhileEpilogRecovered;
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.conversation.activeconversation.message.PaperUndoingInsertion;
import com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2;

/**
 * Picks the row for a message and holds one renderer of each kind for the conversation list.
 */
public class MessageRendererFactory {

    /**
     * One renderer per kind serves every row of that kind, so anything a renderer stores for a row
     * is seen by all rows of the kind.
     */
    private final UserTextMessageDelegate userTextRenderer;
    private final AdminTextMessageDelegate adminTextRenderer;
    private final SystemMessageDelegate systemRenderer;
    private final PublishIdRenderer publishIdRenderer;
    private final HistoryLoadingRenderer historyLoadingRenderer;
    private final FooterRenderer footerRenderer;
    private final AgentTypingViewHolderFactory typingFooterRenderer;
    private final AdminImageMessageDelegate adminImageRenderer;
    private final AdminCrMessageDelegate adminCrRenderer;
    private final RequestScreenshotBinder requestScreenshotRenderer;
    private final ReviewRequestBinder reviewRequestRenderer;
    private final ScreenshotStatusBinder screenshotRenderer;
    private final RedactedMessageBinder redactedRenderer;

    public MessageRendererFactory(Context context) {
        userTextRenderer = new UserTextMessageDelegate(context);
        adminTextRenderer = new AdminTextMessageDelegate(context);
        systemRenderer = new SystemMessageDelegate(context);
        publishIdRenderer = new PublishIdRenderer(context);
        historyLoadingRenderer = new HistoryLoadingRenderer(context);
        footerRenderer = new FooterRenderer(context);
        typingFooterRenderer = new AgentTypingViewHolderFactory(context);
        adminImageRenderer = new AdminImageMessageDelegate(context);
        adminCrRenderer = new AdminCrMessageDelegate(context);
        requestScreenshotRenderer = new RequestScreenshotBinder(context);
        reviewRequestRenderer = new ReviewRequestBinder(context);
        screenshotRenderer = new ScreenshotStatusBinder(context);
        redactedRenderer = new RedactedMessageBinder(context);
    }

    /**
     * Messages the user wrote, the date rows, the publish id row, agent images, reopen questions,
     * screenshot and review requests, screenshots, redaction notes; every other one is the agent's text.
     */
    public int getViewType(CidEnergyQuaternion message) {
        // The first matching instanceof wins, so an object of a class that extends two checked
        // classes gets the earlier one's type; order counts when adding cases.
        if (message instanceof PsGallonHorizontal_2) {
            return MessageViewType.USER_TEXT_MESSAGE.key;
        } else if (message instanceof PaperUndoingInsertion) {
            return MessageViewType.SYSTEM_DATE.key;
        } else if (message instanceof DcMergingPreviously) {
            return MessageViewType.SYSTEM_PUBLISH_ID.key;
        } else if (message instanceof AdminImageAttachmentMessageDM) {
            return MessageViewType.ADMIN_IMAGE_ATTACHMENT.key;
        } else if (message instanceof BayerPolicyCoordinator) {
            return MessageViewType.ADMIN_REQUEST_FOR_REOPEN.key;
        } else if (message instanceof WhileEpilogRecovered) {
            return MessageViewType.REQUESTED_SCREENSHOT.key;
        } else if (message instanceof ReviewRequestMessageDM) {
            return MessageViewType.REVIEW_REQUEST.key;
        } else if (message instanceof DiscRotorsDesignated) {
            return MessageViewType.SCREENSHOT.key;
        } else if (message instanceof AvWidthsJapanese) {
            return MessageViewType.SYSTEM_CONVERSATION_REDACTED.key;
        }
        // Anything not matched, including null (instanceof is false for null), becomes an agent
        // text row.
        return MessageViewType.ADMIN_TEXT_MESSAGE.key;
    }

    /**
     * Example: a ReviewRequestMessageDM gets key 11 from getViewType, and 11 here returns
     * reviewRequestRenderer.
     */
    public BaseMessageRenderer rendererForViewType(int viewType) {
        if (viewType == MessageViewType.USER_TEXT_MESSAGE.key) {
            return userTextRenderer;
        } else if (viewType == MessageViewType.SYSTEM_DATE.key) {
            return systemRenderer;
        } else if (viewType == MessageViewType.SYSTEM_PUBLISH_ID.key) {
            return publishIdRenderer;
        } else if (viewType == MessageViewType.ADMIN_IMAGE_ATTACHMENT.key) {
            return adminImageRenderer;
        } else if (viewType == MessageViewType.ADMIN_REQUEST_FOR_REOPEN.key) {
            return adminCrRenderer;
        } else if (viewType == MessageViewType.REQUESTED_SCREENSHOT.key) {
            return requestScreenshotRenderer;
        } else if (viewType == MessageViewType.REVIEW_REQUEST.key) {
            return reviewRequestRenderer;
        } else if (viewType == MessageViewType.SCREENSHOT.key) {
            return screenshotRenderer;
        } else if (viewType == MessageViewType.SYSTEM_CONVERSATION_REDACTED.key) {
            return redactedRenderer;
        }
        // Keys with no case here, such as HISTORY_LOADING_VIEW 5, CONVERSATION_FOOTER 6 and
        // AGENT_TYPING_FOOTER 7, also land on the agent text renderer; rows of those kinds must
        // use the getters below instead.
        return adminTextRenderer;
    }

    /**
     * The same instance is returned every time.
     */
    public HistoryLoadingRenderer historyLoadingRenderer() {
        return historyLoadingRenderer;
    }

    public FooterRenderer footerRenderer() {
        return footerRenderer;
    }

    public AgentTypingViewHolderFactory typingFooterRenderer() {
        return typingFooterRenderer;
    }
}
