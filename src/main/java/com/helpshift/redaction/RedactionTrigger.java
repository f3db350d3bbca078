package com.helpshift.redaction;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;

public class RedactionTrigger {
    private LanviNix_2 dispatcher;
    private AboveRepeatVersions versions;
    public RedactionTrigger(AboveRepeatVersions versions, LanviNix_2 dispatcher) {
        this.versions = versions;
        this.dispatcher = dispatcher;
    }

    /**
     * Upsert that always writes PENDING, even over an IN_PROGRESS record, so a new trigger
     * restarts the redaction.
     */
    private void saveRecord(ColsSoccerChromatic_2 account, RedactionType type) {
        RedactionRecord record = new RedactionRecord(account.AboveRepeatVersions(), RedactionState.PENDING, type);
        RedactionStore store = versions.PaperUndoingInsertion();

        if (store.find(account.AboveRepeatVersions()) == null) {
            store.insert(record);
        } else {
            store.update(record);
        }
    }

    /**
     * True when a mark is given, a user-scope start id exists and the mark lies past
     * it. Example: mark 10 with start 7 gives true, mark 5 with start 7 gives false.
     */
    private boolean shouldRedactUser(Long eraseBeforeUserMark, Long currentUserMark) {
        return (currentUserMark != null && eraseBeforeUserMark != null && (eraseBeforeUserMark > currentUserMark));
    }

    /**
     * Needs a mark. True when no oldest id is known or it precedes the mark. Example: oldest 3
     * with mark 8 gives true.
     */
    private boolean shouldRedactConversation(Long eraseBeforeConversationMark, Long oldestConversationMark) {
        return eraseBeforeConversationMark != null && (oldestConversationMark == null || (oldestConversationMark < eraseBeforeConversationMark));
    }


    /**
     * Marks messages preceding the userMark or conversationMark for redaction.
     * If a conversation mark is given, the user-scope start message id is also stored again.
     * @param account the account whose messages are marked
     * @param eraseBeforeUserMark The updated user mark for which messages preceding it need to be marked for redaction.
     * @param eraseBeforeConversationMark The updated conversation mark for which messages preceding it need to be marked for redaction.
     */
    public void redact(final ColsSoccerChromatic_2 account, Long eraseBeforeUserMark, Long eraseBeforeConversationMark) {
        final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversationListener = dispatcher.LanviNix().AloneWeightDictionaries(account);
        Long startMessageIdInUserScope = conversationListener.EdgesBetterTerminating();

        // User scope wins; at most one record is saved per call.
        if(shouldRedactUser(eraseBeforeUserMark, startMessageIdInUserScope)) {
            // erase from userMark
            saveRecord(account, RedactionType.USER);
        } else if(shouldRedactConversation(eraseBeforeConversationMark, conversationListener.IllProvidePreparing())) {
            // erase from conversationMark
            saveRecord(account, RedactionType.CONVERSATION);
        }

        //update stored mark
        if(eraseBeforeConversationMark != null) {
            // Runs whenever a conversation mark is given, even with nothing saved. It writes back
            // the user-scope value read above.
            conversationListener.RulesLegacyInternal(startMessageIdInUserScope);
        }

    }
}
