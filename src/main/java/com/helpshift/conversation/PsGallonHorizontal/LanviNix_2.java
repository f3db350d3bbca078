/*
 * Gives the fetchers two ConversationFetcher operations under their own names: SdItalianRemoving
 * returns needsSync(), and LastPanningGateways runs sync() and returns its result. It keeps no
 * state beyond what the superclass holds.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * The server side of a user's history for the fetchers: whether older conversations are left on
 * the server, and fetching the next older page into the store.
 */
public class LanviNix_2 extends ConversationFetcher {

    public LanviNix_2(AboveRepeatVersions platform, com.helpshift.common.domain.LanviNix_2 domain,
                      com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user) {
        super(platform, domain, user);
    }

    public boolean SdItalianRemoving() {
        return needsSync();
    }

    public boolean LastPanningGateways() {
        return sync();
    }
}
