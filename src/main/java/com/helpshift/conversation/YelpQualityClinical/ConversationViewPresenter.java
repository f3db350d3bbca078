/*
 * Keeps a conversation view in step with a set of widgets. Each setter hands this presenter to the
 * widget and stores the widget. When a widget reports a change through SdItalianRemoving, a task
 * posted on the dispatcher matches the widget by identity and runs the matching update method,
 * which reads widget flags and calls the view. Every update method returns at once while view is
 * null, so changes made before setView reach the view only through a later notification or
 * refreshAll.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;
import com.helpshift.widget.LoseWriterSmallest;
import com.helpshift.widget.SoundMaskingCompared;
import com.helpshift.widget.TitleMeasureKilohertz;

class ConversationViewPresenter implements LoseWriterSmallest {

    com.helpshift.widget.SdItalianRemoving listWidget;
    com.helpshift.widget.SdItalianRemoving replyWidget;
    com.helpshift.widget.SdItalianRemoving inputWidget;
    com.helpshift.widget.LastPanningGateways_2 statusWidget;
    com.helpshift.widget.ListsBiggerIntersects_2 intersectsWidget;
    TitleMeasureKilohertz loadingWidget;
    com.helpshift.widget.SdItalianRemoving bannerWidget;
    com.helpshift.widget.StoreCarrierContinued headerWidget;

    /**
     * When true, updateInput takes its hide branch even if the input and list widgets both report
     * true.
     */
    protected boolean suppressUpdates;

    com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks view;
    private com.helpshift.common.domain.LanviNix_2 dispatcher;

    ConversationViewPresenter(com.helpshift.common.domain.LanviNix_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    void setSuppressUpdates(boolean suppressUpdates) {
        this.suppressUpdates = suppressUpdates;
        // The view is refreshed through the dispatcher rather than inline, so the input state
        // reflects the new flag once that task runs.
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                updateInput();
            }
        });
    }

    void setHeaderWidget(com.helpshift.widget.StoreCarrierContinued header) {
        // Each setter replaces any earlier widget in its field, and the identity checks in
        // SdItalianRemoving compare against these fields.
        header.LastPanningGateways(this);
        this.headerWidget = header;
    }

    void setBannerWidget(com.helpshift.widget.SdItalianRemoving banner) {
        banner.LastPanningGateways(this);
        this.bannerWidget = banner;
    }

    void setLoadingWidget(TitleMeasureKilohertz loading) {
        loading.LastPanningGateways(this);
        this.loadingWidget = loading;
    }

    void setStatusWidget(com.helpshift.widget.LastPanningGateways_2 status) {
        status.LastPanningGateways(this);
        this.statusWidget = status;
    }

    void setListWidget(com.helpshift.widget.SdItalianRemoving widget) {
        widget.LastPanningGateways(this);
        this.listWidget = widget;
    }

    void setInputWidget(com.helpshift.widget.SdItalianRemoving input) {
        input.LastPanningGateways(this);
        this.inputWidget = input;
    }

    void setReplyWidget(com.helpshift.widget.SdItalianRemoving widget) {
        widget.LastPanningGateways(this);
        this.replyWidget = widget;
    }

    void setIntersectsWidget(com.helpshift.widget.ListsBiggerIntersects_2 loading) {
        loading.LastPanningGateways(this);
        this.intersectsWidget = loading;
    }

    void setView(com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks view) {
        this.view = view;
    }

    /**
     * Shows the list and hides the reply area with no footer. Like the three methods below it,
     * this only sets widget state and calls no view method itself.
     */
    void showListWithoutReply() {
        listWidget.ListsBiggerIntersects(true);
        replyWidget.ListsBiggerIntersects(false);
        statusWidget.AloneWeightDictionaries(ConversationFooterState.NONE);
    }

    void showStatus(ConversationFooterState state) {
        listWidget.ListsBiggerIntersects(false);
        replyWidget.ListsBiggerIntersects(false);
        statusWidget.AloneWeightDictionaries(state);
    }

    void hideListAndReply() {
        listWidget.ListsBiggerIntersects(false);
        replyWidget.ListsBiggerIntersects(false);
        statusWidget.AloneWeightDictionaries(ConversationFooterState.NONE);
    }

    /**
     * The inverse of showListWithoutReply: the list is hidden, the reply area is shown and the
     * footer is set to the ended message.
     */
    void showConversationEnded() {
        listWidget.ListsBiggerIntersects(false);
        replyWidget.ListsBiggerIntersects(true);
        statusWidget.AloneWeightDictionaries(ConversationFooterState.CONVERSATION_ENDED_MESSAGE);
    }

    /**
     * Runs every update directly on the caller's thread, not through the dispatcher. The header
     * needs no separate call, since its notifications also map to updateBanner.
     */
    void refreshAll() {
        updateInput();
        updateBanner();
        updateList();
        updateLoading();
        updateReplyVisibility();
        updateStatus();
        updateIntersects();
    }

    void setHistoryState(HistoryLoadingState state) {
        // Only sets the intersects widget's state; the view changes when updateIntersects runs.
        intersectsWidget.AloneWeightDictionaries(state);
    }

    @Override
    public void SdItalianRemoving(final SoundMaskingCompared widget) {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The fields are compared when the task runs, not when it was posted, so a widget
                // replaced in between matches nothing and the task does nothing.
                if (widget == inputWidget)
                    updateInput();
                else if (widget == bannerWidget)
                    updateBanner();
                else if (widget == headerWidget)
                    updateBanner();
                else if (widget == listWidget) {
                    // updateInput also reads the list widget, so a change to the list must refresh
                    // the input as well.
                    updateList();
                    updateInput();
                }
                else if (widget == loadingWidget)
                    updateLoading();
                else if (widget == replyWidget)
                    updateReplyVisibility();
                else if (widget == statusWidget)
                    updateStatus();
                else if (widget == intersectsWidget)
                    updateIntersects();
            }
        });
    }

    protected void updateList() {
        if (view == null) return;

        if (listWidget.AloneWeightDictionaries())
            view.MiterStringsSubtract();
        else
            view.SkipDisposeDeclaration();
    }

    void updateInput() {
        if(view == null) return;

        // Example: input true, list true and suppressUpdates false calls LanviNix. Input true with
        // list false calls LastPanningGateways, as does any case where suppressUpdates is true.
        if (inputWidget.AloneWeightDictionaries() && listWidget.AloneWeightDictionaries() && !suppressUpdates)
            view.LanviNix();
        else
            view.LastPanningGateways();
    }

    void updateBanner() {
        if (view == null) return;

        // The banner is shown only while the view reports a non-empty value
        if(com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(view.SetupCatalanGenerate())) {
            // The banner widget's flag is written only when it differs from the check result.
            // Example: check true and flag true sets the flag false, and the second block then
            // calls MakeCommonCanonical.
            if(bannerWidget.ColsSoccerChromatic())
                bannerWidget.LanviNix(false);
        } else {
            if(!bannerWidget.ColsSoccerChromatic())
                bannerWidget.LanviNix(true);
        }

        // Reads the flag after the write above, so the view call follows the updated state.
        if (bannerWidget.ColsSoccerChromatic())
            view.UndoDerivedResources();
        else
            view.MakeCommonCanonical();
    }

    private void updateLoading() {
        if (view == null) return;

        // When this first flag is false, the second flag is not read and MeterPoundsSupplementary
        // is called instead.
        if(loadingWidget.ColsSoccerChromatic()) {
            boolean loading = loadingWidget.ListsBiggerIntersects();
            view.AliveZoomingInteract(loading);
        } else {
            view.MeterPoundsSupplementary();
        }
    }

    void updateReplyVisibility() {
        if (view == null) return;

        if (replyWidget.AloneWeightDictionaries())
            view.DrumWrapperManagement();
        else
            view.QuadYellowAdvertisement();
    }

    void updateStatus() {
        if (view == null)
            return;
        view.FinStylingTelephony(statusWidget.ColsSoccerChromatic());
    }

    private void updateIntersects() {
        if (view == null) return;

        view.TapsChunkyAppending(intersectsWidget.ColsSoccerChromatic());
    }
}
