package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.account.domainmodel.ColsSoccerChromatic_2;
import com.helpshift.common.domain.LanviNix_2;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.IssueTypes;
import com.helpshift.conversation.PsGallonHorizontal.AbstractMessageFetcher;
import com.helpshift.conversation.dto.IssueState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared handling for a conversation. It merges updates into the local model, forwards changes to
 * an optional data listener, and allows only one store load at a time.
 */
public abstract class BaseConversation implements LastPanningGateways_2, AbstractMessageFetcher.Callback {
    protected LanviNix_2 ColsSoccerChromatic;
    protected ColsSoccerChromatic_2 AloneWeightDictionaries;
    protected com.helpshift.conversation.PsGallonHorizontal.PsGallonHorizontal_2 SdItalianRemoving_4;
    protected AboveRepeatVersions LastPanningGateways;
    protected com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 manager;
    private com.helpshift.conversation.YelpQualityClinical.AloneWeightDictionaries_2 dataListener;
    private boolean hideNonInteractive;
    /**
     * True while a store load is in flight. onResult and onError clear it.
     */
    private AtomicBoolean syncing = new AtomicBoolean(false);

    public BaseConversation(AboveRepeatVersions platform,
                     LanviNix_2 domain,
                     ColsSoccerChromatic_2 account,
                     com.helpshift.conversation.PsGallonHorizontal.PsGallonHorizontal_2 store
    ) {
        this.LastPanningGateways = platform;
        this.ColsSoccerChromatic = domain;
        this.AloneWeightDictionaries = account;
        this.SdItalianRemoving_4 = store;
    }

    public abstract List<SdItalianRemoving> AtopLegibleTranslates();

    /**
     * The local id decides sameness when this side has one. The server id is checked only when the
     * local id is empty. If this side has neither id, the result is false.
     */
    public boolean isSameAs(SdItalianRemoving conversationDM) {
        if(conversationDM == null) {
            return false;
        }

        boolean isSame;
        SdItalianRemoving myConversationDM = PsGallonHorizontal();
        if(myConversationDM == null) {
            return false;
        }

        if(myConversationDM.ColsSoccerChromatic != null) {
            isSame = myConversationDM.ColsSoccerChromatic.equals(conversationDM.ColsSoccerChromatic);
        }
        else if(!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(myConversationDM.AloneWeightDictionaries)) {
            isSame = myConversationDM.AloneWeightDictionaries.equals(conversationDM.AloneWeightDictionaries);
        }
        else {
            isSame = false;
        }
        return isSame;
    }

    public void handleUpdate(SdItalianRemoving conversationDM, PsGallonHorizontal_2 delegate) {
        SdItalianRemoving myConversationDM = PsGallonHorizontal();
        // The state is read before the merge so a change can be detected. A missing conversation
        // model throws here.
        IssueState oldState = myConversationDM.AtopLegibleTranslates;
        myConversationDM.MakeCommonCanonical(conversationDM, true, delegate);
        if(dataListener != null) {
            dataListener.LanviNix();
        }
        IssueState newState = myConversationDM.AtopLegibleTranslates;
        if(newState != oldState) {
            // Saved before listeners are told about the new state.
            LastPanningGateways.DimPeriodsRetransmit().MmAmpereUnexpected(myConversationDM);
            ColsSoccerChromatic(newState);
        }
    }

    @Override
    public void onStart() {
        syncing.set(true);
        if(dataListener != null) {
            dataListener.CidEnergyQuaternion();
        }
    }

    public boolean hasListener() {
        return dataListener != null;
    }

    /** Loads the conversations. */
    public abstract void CidEnergyQuaternion();

    @Override
    public void ColsSoccerChromatic(IssueState state) {
        if(dataListener != null) {
            dataListener.ColsSoccerChromatic(state);
        }
    }

    public abstract void DcMergingPreviously(SdItalianRemoving conversationDM);

    /** Whether the active conversation still counts for the unread count. */
    public abstract boolean DimPeriodsRetransmit();

    /** Loads the page of older conversations and tells the listener. */
    public void DiscRotorsDesignated() {
        // At most one load runs at a time. Calls made while one is in flight are dropped, not
        // queued.
        if(syncing.compareAndSet(false, true)) {
            SdItalianRemoving_4.LastPanningGateways(SeedEquallyReversing(), this);
        }
    }

    /** Puts older pages of conversations in front. */
    public abstract void FinStylingTelephony(List<SdItalianRemoving> conversations);

    public void setManager(com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversationManager) {
        manager = conversationManager;
    }

    /** Has the manager send what the user's conversations still hold unsent. */
    public void MakeCommonCanonical() {
        // Reported only when a manager is set and the device is online.
        if(manager != null && LastPanningGateways.SwipeSigningRestores()) {
            manager.LaVortexGranularity(AloneWeightDictionaries);
        }
    }

    public void onNewMessages(boolean autoReply) {
        if(dataListener != null) {
            dataListener.LastPanningGateways(autoReply);
        }
    }

    public abstract void LoseWriterSmallest();

    public void stopManager() {
        if(manager != null) {
            manager.BayerPolicyCoordinator(this);
        }
    }

    public abstract Long MmAmpereUnexpected();

    /** The screen is gone: the listener hears no more. */
    public void MountUptimeAccurate() {
        dataListener = null;
        // Also clears the model's change hook that SkipDisposeDeclaration set.
        PsGallonHorizontal().LaVortexGranularity(null);
    }

    public void handlePreIssueUpdate(SdItalianRemoving sourceDM, PsGallonHorizontal_2 delegate) {
        SdItalianRemoving localDM = PsGallonHorizontal();
        IssueState oldState = localDM.AtopLegibleTranslates;
        // Captured before the merge, since the merge can rewrite the issue type.
        String oldIssueType = localDM.YelpQualityClinical;

        localDM.DrumWrapperManagement(sourceDM, true, delegate);
        if(dataListener != null) {
            dataListener.LanviNix();
        }

        // a pre-issue that has just become an issue may still hold unsent local changes
        if(IssueTypes.PRE_ISSUE.equals(oldIssueType) && IssueTypes.ISSUE.equals(localDM.YelpQualityClinical)) {
            MakeCommonCanonical();
        }

        IssueState newState = localDM.AtopLegibleTranslates;
        if(newState != oldState) {
            // Saved before listeners are told about the new state.
            LastPanningGateways.DimPeriodsRetransmit().MmAmpereUnexpected(localDM);
            ColsSoccerChromatic(newState);
        }
    }

    /** The active conversation. */
    public abstract SdItalianRemoving PsGallonHorizontal();

    @Override
    public void onResult(List<SdItalianRemoving> messages, boolean more) {
        if (dataListener != null) {
            // Sent before the empty check, so every load is announced to the listener.
            dataListener.MmAmpereUnexpected();
        }

        // A null or empty result still reaches the listener, as an empty list.
        if(com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            syncing.set(false);
            if(dataListener != null) {
                dataListener.AtopLegibleTranslates(new ArrayList<SdItalianRemoving>(), false);
            }
            return;
        }

        for (SdItalianRemoving conv : messages) {
            conv.FunkAngularActivation(LastPanningGateways, ColsSoccerChromatic, AloneWeightDictionaries);
        }

        FinStylingTelephony(messages);
        if(dataListener != null) {
            dataListener.AtopLegibleTranslates(messages, false);
        }
        // Cleared only after the listeners run, so a DiscRotorsDesignated made from inside those
        // callbacks is ignored.
        syncing.set(false);
    }

    /** Where the next older page starts. */
    public abstract SeedEquallyReversing SeedEquallyReversing();

    /** Lets the screen's view model hear of the conversations. */
    public void SkipDisposeDeclaration(com.helpshift.conversation.YelpQualityClinical.AloneWeightDictionaries_2 dataListener) {
        this.dataListener = dataListener;
        PsGallonHorizontal().LaVortexGranularity(this);
    }

    /** Whether older conversations are left to load. */
    public boolean isStoreLoaded() {
        return SdItalianRemoving_4.ColsSoccerChromatic();
    }

    /** What the message list needs of each conversation, in the order they are shown. */
    public List<SoundMaskingCompared> StoreCarrierContinued() {
        List<SdItalianRemoving> list = AtopLegibleTranslates();
        List<SoundMaskingCompared> states = new ArrayList<>();
        if(com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(list)) {
            return states;
        }

        int size = list.size();
        // The index records each conversation's position in AtopLegibleTranslates order.
        for(int i = 0; i < size; i++) {
            SdItalianRemoving conversationDM = list.get(i);
            if(conversationDM.ColsSoccerChromatic == null) {
                // A new conversation is not stored yet: it owns no rows.
                continue;
            }
            states.add(new SoundMaskingCompared(conversationDM.ColsSoccerChromatic, i, conversationDM.AtopLegibleTranslates,
                    hideNonInteractive && conversationDM.AtopLegibleTranslates == IssueState.REJECTED,
                    conversationDM.DcMergingPreviously, conversationDM.PsGallonHorizontal));
        }
        return states;
    }

    /** Lets the observer hear of the active conversation's messages. */
    public abstract void SumBannerSelected(com.helpshift.common.util.LastPanningGateways_2<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> observer);

    /** Whether the screen is connected: its manager polls for updates and the device is online. */
    public boolean SwipeSigningRestores() {
        // A missing manager counts as offline. The manager and the device must both report online.
        return manager != null && manager.TapsChunkyAppending().ColsSoccerChromatic() && LastPanningGateways.SwipeSigningRestores();
    }

    /** The listener refreshes its messages. */
    public void IronPhraseNautical() {
        if(dataListener != null) {
            dataListener.AliveZoomingInteract();
        }
    }

    /**
     * The page cursor of a conversation: its key (SoundMaskingCompared) and, once it has messages,
     * the creation time of the oldest one shown.
     */
    protected SeedEquallyReversing LanviNix(SdItalianRemoving conversation) {
        if (conversation == null) {
            return null;
        } else {
            String localId = conversation.SoundMaskingCompared();
            // Without messages, both parts of the key are the conversation's key. With messages,
            // the second comes from the first message.
            String serverId = localId;
            if (!com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(conversation.SeedEquallyReversing_2)) {
                serverId = conversation.SeedEquallyReversing_2.get(0).LastPanningGateways();
            }

            return new SeedEquallyReversing(localId, serverId);
        }
    }

    public boolean hasConversationListener() {
        boolean hasConversationListener = dataListener != null;
        if (hasConversationListener) {
            // A listener that is attached but inactive counts as absent.
            hasConversationListener = dataListener.LoseWriterSmallest();
        }
        return hasConversationListener;
    }

    public com.helpshift.conversation.YelpQualityClinical.AloneWeightDictionaries_2 getDataListener() {
        return dataListener;
    }


    @Override
    public void onError() {
        // Clearing the flag on failure lets the next DiscRotorsDesignated retry.
        syncing.set(false);
        if(dataListener != null) {
            dataListener.TitleMeasureKilohertz();
        }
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

    /** Sends an attachment again in the active conversation. */
    public void AvWidthsJapanese(com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated attachment) {
        PsGallonHorizontal().MiterStringsSubtract(attachment);
    }

    /** The user took a message's action. */
    public void NonceStylusDistinguished(com.helpshift.conversation.activeconversation.message.ListsBiggerIntersects_2 item) {
        PsGallonHorizontal().DiscRotorsDesignated(item.SdItalianRemoving, item.LastPanningGateways, item.ColsSoccerChromatic);
    }
}
