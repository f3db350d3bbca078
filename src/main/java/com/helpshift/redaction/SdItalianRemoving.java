/*
 * Adds one entry point to RedactionTrigger, and keeps its own references to the versions and
 * dispatcher the parent also receives so it can build a controller on each call.
 */
package com.helpshift.redaction;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.platform.AboveRepeatVersions;

/**
 * Redacts a user's data when the server's erase-before marks have moved: the redaction is
 * marked, then carried out in the background by a RedactionController.
 */
public class SdItalianRemoving extends RedactionTrigger {

    private final AboveRepeatVersions versions;
    private final com.helpshift.common.domain.LanviNix_2 dispatcher;

    public SdItalianRemoving(AboveRepeatVersions versions, com.helpshift.common.domain.LanviNix_2 dispatcher) {
        super(versions, dispatcher);
        this.versions = versions;
        this.dispatcher = dispatcher;
    }

    public void SdItalianRemoving(ColsSoccerChromatic_2 account, Long eraseBeforeUserMark, Long eraseBeforeConversationMark) {
        // Because of this order, processing starts only after redact has returned.
        redact(account, eraseBeforeUserMark, eraseBeforeConversationMark);
        // Builds a new controller on each call, passing null as its last argument.
        new RedactionController(versions, dispatcher, account, null).processPending();
    }
}
