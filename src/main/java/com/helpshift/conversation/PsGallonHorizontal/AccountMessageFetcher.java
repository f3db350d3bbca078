/*
 * Fetches an account's messages through a RepositoryMessageSource built from the platform
 * repository, and allows further pages while that source is enabled or while the databases check
 * holds.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.platform.AboveRepeatVersions;

public class AccountMessageFetcher extends AbstractMessageFetcher {

    public AccountMessageFetcher(AboveRepeatVersions aboveRepeatVersions,
                                 ColsSoccerChromatic_2 account,
                                 LanviNix_2 databases,
                                 long limit) {
        super(aboveRepeatVersions, new RepositoryMessageSource(account, aboveRepeatVersions.DimPeriodsRetransmit()), databases, limit);
    }

    @Override
    public boolean shouldFetchFromDatabase() {
        return messageSource.isEnabled() || databases.SdItalianRemoving();
    }
}
