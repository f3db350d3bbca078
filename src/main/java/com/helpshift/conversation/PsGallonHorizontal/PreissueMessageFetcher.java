/*
 * Fetches the single message identified by messageId through a SingleMessageSource, and decides
 * whether older pages may follow. Once the source is disabled, shouldFetchFromDatabase loads the
 * account's messages from the platform repository and stops paging for good if any other message
 * has a smaller timestamp than this one. Otherwise it defers to the databases check.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import com.helpshift.common.ColsSoccerChromatic_2;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;

import java.util.List;

public class PreissueMessageFetcher extends AbstractMessageFetcher {
    /**
     * Set to true once an older message is found, so later calls return false without querying the
     * repository again.
     */
    private boolean skipDatabase = false;
    private AboveRepeatVersions versions;
    private com.helpshift.account.domainmodel.ColsSoccerChromatic_2 account;
    private Long messageId;

    public PreissueMessageFetcher(AboveRepeatVersions aboveRepeatVersions,
                                  com.helpshift.account.domainmodel.ColsSoccerChromatic_2 account,
                                  Long messageId,
                                  LanviNix_2 databases,
                                  long limit) {
        super(aboveRepeatVersions, new SingleMessageSource(aboveRepeatVersions.DimPeriodsRetransmit(), messageId), databases, limit);
        this.versions = aboveRepeatVersions;
        this.account = account;
        this.messageId = messageId;
    }

    @Override
    public boolean shouldFetchFromDatabase() {
        if (skipDatabase) {
            return false;
        }
        if (messageSource.isEnabled()) {
            return true;
        }
        //check if any other message has timestamp < timestamp(msgId)
        List<SdItalianRemoving> messages = versions.DimPeriodsRetransmit().WhileEpilogRecovered(account.AboveRepeatVersions());
        if (!ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            // If messageId is not in the list, this stays 0, so no other message with a
            // non-negative timestamp counts as older.
            long preissueTs = 0;
            for (SdItalianRemoving m : messages) {
                if (m.ColsSoccerChromatic.equals(messageId)) {
                    preissueTs = m.CidEnergyQuaternion();
                    break;
                }
            }
            for (SdItalianRemoving m : messages) {
                if (!m.ColsSoccerChromatic.equals(messageId) && preissueTs > m.CidEnergyQuaternion()) {
                    // an older message exists, the database is skipped from now on
                    skipDatabase = true;
                    return false;
                }
            }
        }
        return databases.SdItalianRemoving();
    }
}
