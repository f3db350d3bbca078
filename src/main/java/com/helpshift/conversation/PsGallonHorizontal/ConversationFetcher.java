/*
 * Runs one guarded sync of the account's conversations. sync first asks needsSync, which returns
 * the store's archived flag for the account's id. It then reads a JSON string from the repository,
 * parses it with the lists helper, stores the result's flag through setHasMore and hands the
 * result's SdItalianRemoving part to the horizontal helper. The repository and store come from the
 * platform object passed in, and both helpers are built from the same three constructor arguments.
 * sync returns true only when every step runs; both early exits return false without writing
 * anything.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.LanviNix.ConversationRepository;
import com.helpshift.conversation.LanviNix.ConversationStore;

public class ConversationFetcher {

    private AboveRepeatVersions versions;
    private com.helpshift.common.domain.LanviNix_2 databases;
    private com.helpshift.account.domainmodel.ColsSoccerChromatic_2 account;
    private ConversationRepository repository;
    private ConversationStore store;
    private com.helpshift.conversation.ListsBiggerIntersects.SdItalianRemoving listsHelper;
    private com.helpshift.conversation.ListsBiggerIntersects.LastPanningGateways_2 horizontalHelper;

    public ConversationFetcher(AboveRepeatVersions versions, com.helpshift.common.domain.LanviNix_2 databases, com.helpshift.account.domainmodel.ColsSoccerChromatic_2 account) {
        this.versions = versions;
        this.databases = databases;
        this.account = account;
        this.repository = versions.DimPeriodsRetransmit();
        this.store = versions.IronPhraseNautical();
        this.listsHelper = new com.helpshift.conversation.ListsBiggerIntersects.SdItalianRemoving(versions, databases, account);
        this.horizontalHelper = new com.helpshift.conversation.ListsBiggerIntersects.LastPanningGateways_2(versions, databases, account);
    }

    /**
     * Marked synchronized, so concurrent calls on one fetcher run one after another and their
     * reads and writes do not interleave.
     */
    public synchronized boolean sync() throws RootAPIException {
        if (!needsSync()) return false;

        String data = repository.getConversationJson(account.AboveRepeatVersions());
        // When this check on the fetched string holds, nothing is parsed and the store is left
        // unchanged.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(data)) return false;

        com.helpshift.conversation.dto.LastPanningGateways_2 result;
        try { result = listsHelper.ColsSoccerChromatic(data); }
        catch (RootAPIException e) {
            // Auth token problems are reported to the account before rethrowing
            com.helpshift.common.exception.SdItalianRemoving exceptionType = e.exceptionType;
            // Other exception types skip the notification and are only rethrown; exceptions other
            // than RootAPIException are not caught here at all.
            if (exceptionType == NetworkException.INVALID_AUTH_TOKEN || exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                databases.getAuthFailureNotifier().notifyFailure(account, e.exceptionType);
            }
            throw e;
        }

        store.setHasMore(account.AboveRepeatVersions(), result.LastPanningGateways);
        horizontalHelper.SdItalianRemoving(result.SdItalianRemoving);

        return true;
    }

    public boolean needsSync() {
        return store.isArchived(account.AboveRepeatVersions());
    }
}
