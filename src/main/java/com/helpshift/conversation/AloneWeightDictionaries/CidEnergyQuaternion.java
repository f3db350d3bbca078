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

    private com.helpshift.conversation.YelpQualityClinical.AloneWeightDictionaries_2 listener;
    private boolean hideNonInteractive;

    /** Lets the screen's view model hear of the conversations. */
    public void SkipDisposeDeclaration(com.helpshift.conversation.YelpQualityClinical.AloneWeightDictionaries_2 listener) {
        this.listener = listener;
    }

    protected com.helpshift.conversation.YelpQualityClinical.AloneWeightDictionaries_2 listener() {
        return listener;
    }

    /** What the message list needs of each conversation, in the order they are shown. */
    public List<SoundMaskingCompared> StoreCarrierContinued() {
        List<SoundMaskingCompared> items = new java.util.ArrayList<>();
        List<SdItalianRemoving> conversations = AtopLegibleTranslates();
        for (int i = 0; i < conversations.size(); i++) {
            SdItalianRemoving conversation = conversations.get(i);
            items.add(new SoundMaskingCompared(conversation.ColsSoccerChromatic, i, conversation.AtopLegibleTranslates,
                    hideNonInteractive && conversation.AtopLegibleTranslates == com.helpshift.conversation.dto.IssueState.REJECTED,
                    conversation.DcMergingPreviously, conversation.PsGallonHorizontal));
        }
        return items;
    }

    /** Whether rows that take no input are hidden for rejected conversations. */
    public void AboveRepeatVersions(boolean hideNonInteractive) {
        this.hideNonInteractive = hideNonInteractive;
    }

    /** Whether the active conversation still takes messages. */
    public boolean SoundMaskingCompared() {
        SdItalianRemoving active = PsGallonHorizontal();
        return active != null && active.SumBannerSelected();
    }

    /** Loads the page of older conversations and tells the listener. */
    public void DiscRotorsDesignated() {
        SeedEquallyReversing cursor = SeedEquallyReversing();
        SdItalianRemoving_4.LastPanningGateways(cursor, new com.helpshift.conversation.PsGallonHorizontal.AbstractMessageFetcher.Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(List<SdItalianRemoving> conversations, boolean more) {
                for (SdItalianRemoving conversation : conversations) {
                    conversation.FunkAngularActivation(LastPanningGateways, ColsSoccerChromatic, AloneWeightDictionaries);
                }
                FinStylingTelephony(conversations);
                if (listener != null) {
                    listener.AtopLegibleTranslates(conversations, false);
                }
            }

            @Override
            public void onError() {
                if (listener != null) {
                    listener.TitleMeasureKilohertz();
                }
            }
        });
    }

    /** Sends an attachment again in the active conversation. */
    public void AvWidthsJapanese(com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated attachment) {
        PsGallonHorizontal().MiterStringsSubtract(attachment);
    }

    /** The user took a message's action. */
    public void NonceStylusDistinguished(com.helpshift.conversation.activeconversation.message.ListsBiggerIntersects_2 item) {
        PsGallonHorizontal().DiscRotorsDesignated(item.SdItalianRemoving, item.LastPanningGateways, item.ColsSoccerChromatic);
    }

    /** The screen came to the front: the active conversation's messages count as seen. */
    public void MakeCommonCanonical() {
        PsGallonHorizontal().FrameIntegerResponses();
    }

    /** The user left the screen. */
    public void IronPhraseNautical() {
        SdItalianRemoving active = PsGallonHorizontal();
        if (active != null) {
            active.AliveZoomingInteract();
        }
    }

    /** Whether the active conversation waits for an answer: its last message is the user's. */
    public boolean SwipeSigningRestores() {
        SdItalianRemoving active = PsGallonHorizontal();
        if (active == null || active.SeedEquallyReversing_2.isEmpty()) {
            return false;
        }
        return active.SeedEquallyReversing_2.get(active.SeedEquallyReversing_2.size() - 1)
                instanceof com.helpshift.conversation.activeconversation.message.FrameIntegerResponses;
    }

    /** Whether older conversations are left to load. */
    public boolean MountUptimeAccurate() {
        return SdItalianRemoving_4.ColsSoccerChromatic();
    }
}
