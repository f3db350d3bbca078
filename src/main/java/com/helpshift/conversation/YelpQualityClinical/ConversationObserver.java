/*
 * Relays auth-failure notifications to a conversation listener. The constructor subscribes to the
 * notifier, and each notification posts a task through WhileEpilogRecovered that calls the
 * listener if it is still set. release clears the listener and unsubscribes. The null check inside
 * the task covers tasks that were posted before release ran but execute after it.
 */
package com.helpshift.conversation.YelpQualityClinical;

public class ConversationObserver implements LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.AuthFailureNotifier.Listener {

    private final com.helpshift.common.domain.LanviNix_2 databases;
    private com.helpshift.conversation.AloneWeightDictionaries.ConversationListener dictionary;

    public ConversationObserver(com.helpshift.common.domain.LanviNix_2 databases, com.helpshift.conversation.AloneWeightDictionaries.ConversationListener dictionary) {
        this.databases = databases;
        this.dictionary = dictionary;
        databases.getAuthFailureNotifier().addListener(this);
    }

    public void release() {
        dictionary = null;
        databases.getAuthFailureNotifier().removeListener(this);
    }

    @Override
    public void SdItalianRemoving() {
        databases.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                 if(dictionary != null)
                    dictionary.SdItalianRemoving();
            }
        });
    }
}
