package com.helpshift.conversation.AloneWeightDictionaries;

/**
 * Something that refreshes itself when the SDK's conversations change (ConversationObserver
 * calls SdItalianRemoving on the main thread).
 */
public interface AloneWeightDictionaries_2 {
    void SdItalianRemoving();
}
