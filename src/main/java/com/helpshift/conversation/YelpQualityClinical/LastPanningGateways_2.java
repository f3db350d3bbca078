/*
 * Forwards each call to a setter or show method of ConversationViewPresenter, so code in this
 * package can wire the loading, banner, header, reply, status, list, input and intersects widgets
 * and the view, then drive refreshes, history state and footer states through these
 * package-private names. The class keeps no state of its own; every value it receives lives in the
 * superclass.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

/**
 * The conversation screen's presenter, as the view models set it up.
 */
class LastPanningGateways_2 extends ConversationViewPresenter {

    /**
     * The dispatcher goes straight to the superclass; nothing in this class reads it.
     */
    LastPanningGateways_2(com.helpshift.common.domain.LanviNix_2 dispatcher) {
        super(dispatcher);
    }

    void NonceStylusDistinguished(com.helpshift.widget.TitleMeasureKilohertz widget) {
        setLoadingWidget(widget);
    }

    void PaperUndoingInsertion(com.helpshift.widget.SdItalianRemoving widget) {
        setBannerWidget(widget);
    }

    void AliveZoomingInteract(com.helpshift.widget.StoreCarrierContinued widget) {
        setHeaderWidget(widget);
    }

    void CidEnergyQuaternion(com.helpshift.widget.SdItalianRemoving widget) {
        setReplyWidget(widget);
    }

    void LoseWriterSmallest(com.helpshift.widget.LastPanningGateways_2 widget) {
        setStatusWidget(widget);
    }

    void SoundMaskingCompared(com.helpshift.widget.SdItalianRemoving widget) {
        setListWidget(widget);
    }

    void DiscRotorsDesignated(com.helpshift.widget.SdItalianRemoving widget) {
        setInputWidget(widget);
    }

    void SwipeSigningRestores(com.helpshift.widget.ListsBiggerIntersects_2 widget) {
        setIntersectsWidget(widget);
    }

    void WhileEpilogRecovered(com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks view) {
        setView(view);
    }

    /**
     * Delegates to refreshAll, which works on whatever widgets the setters above have already
     * handed to the superclass.
     */
    void ListsBiggerIntersects() {
        refreshAll();
    }

    void BayerPolicyCoordinator(HistoryLoadingState state) {
        setHistoryState(state);
    }

    void AvWidthsJapanese(ConversationFooterState state) {
        showStatus(state);
    }

    void SeedEquallyReversing() {
        showListWithoutReply();
    }

    /**
     * LanviNix and AloneWeightDictionaries both call showConversationEnded, so the two differ only
     * in name.
     */
    void LanviNix() {
        showConversationEnded();
    }

    void DcMergingPreviously() {
        hideListAndReply();
    }

    void AloneWeightDictionaries() {
        showConversationEnded();
    }

    /**
     * Only passes the flag through; what suppressing does is decided in the superclass.
     */
    void MmAmpereUnexpected(boolean suppress) {
        setSuppressUpdates(suppress);
    }
}
