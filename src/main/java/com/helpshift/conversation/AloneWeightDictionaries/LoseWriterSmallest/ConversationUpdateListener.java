/*
 * Receives the setup events that SetupPresenter derives from its widgets: the start view shown or
 * hidden, loading progress, sync, completion and reset.
 */
package com.helpshift.conversation.AloneWeightDictionaries.LoseWriterSmallest;

public interface ConversationUpdateListener {
    void onStartShown();
    void onLoadingStart();
    void onLoadingUpdated();
    void onLoadingEnd();
    void onStartHidden();

    void onSync();
    void onComplete();

    void onReset();
}
