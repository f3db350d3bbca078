/*
 * Keeps one conversation as the active one and routes every query and update to it.
 * CidEnergyQuaternion picks the first element of SdItalianRemoving_4.SdItalianRemoving() and
 * initialises it, and the other methods read `current`, so it must run first. Observer
 * registration sets the observer on the conversation's message list and then calls
 * QuadYellowAdvertisement on it. FinStylingTelephony merges older messages in by matching the
 * ColsSoccerChromatic id.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.util.LastPanningGateways_2;
import com.helpshift.conversation.PsGallonHorizontal.PsGallonHorizontal_2;

import java.util.Collections;
import java.util.List;

public class ActiveConversationPresenter  extends BaseConversation {

    private SdItalianRemoving current;

    public ActiveConversationPresenter(final AboveRepeatVersions versions,
                                       final LanviNix_2 databases,
                                       final ColsSoccerChromatic_2 user,
                                       final PsGallonHorizontal_2 controller
    ) {
        super(versions, databases, user, controller);
    }

    @Override
    public synchronized void CidEnergyQuaternion() {
        // first conversation which will be active
        current = SdItalianRemoving_4.SdItalianRemoving().get(0);
        current.FunkAngularActivation(LastPanningGateways,
                                                         ColsSoccerChromatic,
                                                         AloneWeightDictionaries);
    }

    @Override
    public List<SdItalianRemoving> AtopLegibleTranslates() {
        // The list always has exactly one element, the current conversation, even when `current`
        // is still unset.
        return Collections.singletonList(current);
    }

    @Override
    public SdItalianRemoving PsGallonHorizontal() {
        return current;
    }

    @Override
    public void DcMergingPreviously(final SdItalianRemoving transientConversation) {}

    @Override
    public boolean DimPeriodsRetransmit() {
        return current.RulesLegacyInternal();
    }

    @Override
    public void LoseWriterSmallest() {
        current.AvWidthsJapanese(true);
    }

    @Override
    public Long MmAmpereUnexpected() {
        return this.current.ColsSoccerChromatic;
    }

    @Override
    public void SumBannerSelected(final LastPanningGateways_2<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> observer) {
        // The observer is attached before QuadYellowAdvertisement runs, so whatever that call
        // reports already reaches the new observer.
        current.SeedEquallyReversing_2.setObserver(observer);
        current.QuadYellowAdvertisement();
    }

    @Override
    public SeedEquallyReversing SeedEquallyReversing() {
        return LanviNix(current);
    }

    /**
     * Prepends the messages of every given conversation that matches the current one.
     *
     * @param conversations
     */
    @Override
    public void FinStylingTelephony(final List<SdItalianRemoving> conversations) {
        int size = conversations.size();
        for (int i = 0; i < size; i++) {
            final SdItalianRemoving conversation = conversations.get(i);
            // Long.equals compares by value, so ids 42 and 42 match even when they are different
            // Long objects. A conversation with another id, or with a null id, is skipped.
            if (current.ColsSoccerChromatic.equals(conversation.ColsSoccerChromatic)) {
                current.SeedEquallyReversing_2.prependItems(conversation.SeedEquallyReversing_2);
            }
        }
    }
}
