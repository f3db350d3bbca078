package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.util.LastPanningGateways_2;

import java.util.List;

/**
 * The conversations a screen shows: which one is active, its messages and the older pages.
 */
public abstract class CidEnergyQuaternion {

    protected final com.helpshift.conversation.PsGallonHorizontal.PsGallonHorizontal_2 SdItalianRemoving_4;
    protected final AboveRepeatVersions LastPanningGateways;
    protected final LanviNix_2 ColsSoccerChromatic;
    protected final ColsSoccerChromatic_2 AloneWeightDictionaries;

    public CidEnergyQuaternion(AboveRepeatVersions platform, LanviNix_2 domain, ColsSoccerChromatic_2 user,
                               com.helpshift.conversation.PsGallonHorizontal.PsGallonHorizontal_2 loader) {
        this.LastPanningGateways = platform;
        this.ColsSoccerChromatic = domain;
        this.AloneWeightDictionaries = user;
        this.SdItalianRemoving_4 = loader;
    }

    /** Loads the conversations. */
    public abstract void CidEnergyQuaternion();

    public abstract List<SdItalianRemoving> AtopLegibleTranslates();

    /** The active conversation. */
    public abstract SdItalianRemoving PsGallonHorizontal();

    public abstract void DcMergingPreviously(SdItalianRemoving conversation);

    /** Whether the active conversation still counts for the unread count. */
    public abstract boolean DimPeriodsRetransmit();

    public abstract void LoseWriterSmallest();

    public abstract Long MmAmpereUnexpected();

    /** Lets the observer hear of the active conversation's messages. */
    public abstract void SumBannerSelected(LastPanningGateways_2<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> observer);

    /** Where the next older page starts. */
    public abstract SeedEquallyReversing SeedEquallyReversing();

    /** Puts older pages of conversations in front. */
    public abstract void FinStylingTelephony(List<SdItalianRemoving> conversations);

    /**
     * The page cursor of a conversation: from its oldest to its newest message shown.
     */
    protected SeedEquallyReversing LanviNix(SdItalianRemoving conversation) {
        List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages = conversation.SeedEquallyReversing_2;
        if (messages.isEmpty()) {
            return new SeedEquallyReversing(null, null);
        }
        return new SeedEquallyReversing(messages.get(0).LastPanningGateways(), messages.get(messages.size() - 1).LastPanningGateways());
    }
}
