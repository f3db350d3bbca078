/*
 * Declares the callbacks the app implements for conversation, rating, attachment and session
 * events.
 */
package com.helpshift.delegate;

import java.io.File;

/**
 * What the app hears from the SDK.
 */
public interface LastPanningGateways_2 {

    void conversationEnded();

    void userRepliedToConversation(String message);

    void userCompletedCustomerSatisfactionSurvey(int rating, String feedback);

    void displayAttachmentFile(File file);

    void sessionBegan();

    void sessionEnded();
}
