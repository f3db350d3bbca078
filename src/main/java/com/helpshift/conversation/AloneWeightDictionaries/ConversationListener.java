/*
 * Declares a single no-argument callback for implementing classes to receive.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

public interface ConversationListener {
    void SdItalianRemoving();
}
