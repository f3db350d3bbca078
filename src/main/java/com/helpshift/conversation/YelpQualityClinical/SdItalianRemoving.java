/*
 * A public constructor over ConversationObserver that hands the domain and the listener handle
 * straight to it and adds no behaviour.
 */
package com.helpshift.conversation.YelpQualityClinical;

/**
 * Keeps a message or poller handle up to date: whenever the SDK's conversations change, the
 * handle's SdItalianRemoving runs on the main thread, until release.
 */
public class SdItalianRemoving extends ConversationObserver {

    public SdItalianRemoving(com.helpshift.common.domain.LanviNix_2 domain,
                             com.helpshift.conversation.AloneWeightDictionaries.ConversationListener handle) {
        super(domain, handle);
    }
}
