package com.helpshift.support.conversations.messages;

import android.content.Context;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.DcMergingPreviously;
import com.helpshift.conversation.activeconversation.message.PaperUndoingInsertion;
import com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2;

/**
 * Picks the row for a message and holds one renderer of each kind for the conversation list.
 */
public class MessageRendererFactory {

    private final UserTextMessageDelegate userTextRenderer;
    private final AdminTextMessageDelegate adminTextRenderer;
    private final SystemMessageDelegate systemRenderer;
    private final PublishIdRenderer publishIdRenderer;
    private final HistoryLoadingRenderer historyLoadingRenderer;
    private final FooterRenderer footerRenderer;
    private final AgentTypingViewHolderFactory typingFooterRenderer;

    public MessageRendererFactory(Context context) {
        userTextRenderer = new UserTextMessageDelegate(context);
        adminTextRenderer = new AdminTextMessageDelegate(context);
        systemRenderer = new SystemMessageDelegate(context);
        publishIdRenderer = new PublishIdRenderer(context);
        historyLoadingRenderer = new HistoryLoadingRenderer(context);
        footerRenderer = new FooterRenderer(context);
        typingFooterRenderer = new AgentTypingViewHolderFactory(context);
    }

    /** Messages the user wrote, the date rows, the publish id row; every other one is the agent's text. */
    public int getViewType(CidEnergyQuaternion message) {
        if (message instanceof PsGallonHorizontal_2) {
            return MessageViewType.USER_TEXT_MESSAGE.key;
        } else if (message instanceof PaperUndoingInsertion) {
            return MessageViewType.SYSTEM_DATE.key;
        } else if (message instanceof DcMergingPreviously) {
            return MessageViewType.SYSTEM_PUBLISH_ID.key;
        }
        return MessageViewType.ADMIN_TEXT_MESSAGE.key;
    }

    public BaseMessageRenderer rendererForViewType(int viewType) {
        if (viewType == MessageViewType.USER_TEXT_MESSAGE.key) {
            return userTextRenderer;
        } else if (viewType == MessageViewType.SYSTEM_DATE.key) {
            return systemRenderer;
        } else if (viewType == MessageViewType.SYSTEM_PUBLISH_ID.key) {
            return publishIdRenderer;
        }
        return adminTextRenderer;
    }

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
