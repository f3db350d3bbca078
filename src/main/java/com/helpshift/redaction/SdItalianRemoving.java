package com.helpshift.redaction;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * Marks a user's data for redaction when the server's erase-before marks have moved.
 */
public class SdItalianRemoving extends RedactionTrigger {

    public SdItalianRemoving(AboveRepeatVersions versions, com.helpshift.common.domain.LanviNix_2 dispatcher) {
        super(versions, dispatcher);
    }

    public void SdItalianRemoving(ColsSoccerChromatic_2 account, Long eraseBeforeUserMark, Long eraseBeforeConversationMark) {
        redact(account, eraseBeforeUserMark, eraseBeforeConversationMark);
    }
}
