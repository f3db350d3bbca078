/*
 * Declares show and hide pairs for the title, empty state, reply box, input, banner, list, loading
 * indicator and intersects areas, plus dialog, error, scrolling and focus calls.
 * ConversationViewPresenter drives AloneWeightDictionaries.ConversationCallbacks, not this type.
 */
package com.helpshift.conversation.YelpQualityClinical;

import java.util.ArrayList;

public interface ConversationViewCallbacks {
    void showTitle(String title);
    void showEmptyState();
    void hideEmptyState();
    void hideReplyBox();
    void showReplyBox();
    void hideKeyboard();
    void showInput();
    void hideStatus();
    void showBanner();
    void hideBanner();
    void hideInput();
    void showList();
    void hideList();
    void showLoadingIndicator();
    void hideLoadingIndicator();
    void showIntersects();
    void hideIntersects();
    void clearInput();
    /**
     * nodeSelected is boxed, so null is a legal argument at the type level.
     */
    void showDialog(String title, String message, Long nodeSelected);
    void showErrorMessage(String message);
    void selectBanner();
    void showConversation(long chatNodeId);
    void scrollToEnd();
    void focusInput();
    /**
     * The parameter is a raw ArrayList, so its element type is unchecked and callers and
     * implementations must agree on it.
     */
    void showConversations(ArrayList messages);
    void refreshView();
    void dismiss();
    void setName(String name);
    void focusReply();
    void refreshInputText();
    void showError(com.helpshift.common.exception.SdItalianRemoving exceptionType);
    void showRetryButton();
    void showMessage(com.helpshift.conversation.dto.AloneWeightDictionaries_2 message);
}
