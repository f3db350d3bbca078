/*
 * Declares display operations for a conversation screen and extends a generic interface
 * parameterised on CidEnergyQuaternion. It covers visibility and emptiness queries, error,
 * progress and loading control, dialogs and toasts, issue state, and showing a list of
 * conversations.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.dto.IssueState;

import java.util.List;

public interface ConversationView extends com.helpshift.common.util.LastPanningGateways_2<CidEnergyQuaternion> {

    boolean isVisible();

    void showError();

    void setIssueState(IssueState issueState);
    void hideLoading();
    void showProgress();
    void scrollToBottom();
    void showDialog(String title, String message);

    void showToast(String title, String message);
    void hideKeyboard();
    boolean isEmpty();
    void clear();
    void showConversations(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations, boolean clear);
    void setRefreshing(boolean refreshing);
}
