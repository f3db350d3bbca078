/*
 * Each overridden ConversationViewModel step is final and forwards to an overridable hook. alias()
 * runs before or after the step, so the short-named mirrors match the superclass fields that step
 * may have set or cleared. Subclasses override the hooks, never the superclass methods, and read
 * only the mirrors. Mirrors are plain copies, so a superclass field that changes between alias()
 * calls is stale in its mirror until the next call.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.List;

/**
 * The conversation screen's view model with the short names its subclasses (the bot flow in
 * ListsBiggerIntersects_2) use. It is a ConversationViewModel: the fields below are the same
 * objects as its readable ones, and the hooks (FrameIntegerResponses, SkipDisposeDeclaration,
 * DcMergingPreviously, PropsQuarterRendering, SetupCatalanGenerate) are where it builds its
 * widgets, its screen, its message copies, sends and loads, so subclasses can change them.
 */
public class ColsSoccerChromatic_2 extends ConversationViewModel {

    /** The conversations the screen shows. */
    com.helpshift.conversation.AloneWeightDictionaries.BaseConversation LastPanningGateways;
    /** Runs work in the background (DiscRotorsDesignated) and on the main thread (WhileEpilogRecovered). */
    com.helpshift.common.domain.LanviNix_2 AtopLegibleTranslates;
    com.helpshift.common.platform.AboveRepeatVersions YelpQualityClinical;
    /** The view; null once the screen is gone. */
    com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks PsGallonHorizontal;
    /**
     * alias() leaves this as it was while the superclass screen is null; createScreen sets it from
     * its hook's result.
     */
    LastPanningGateways_2 StoreCarrierContinued;
    /** The rows shown; null once the screen is gone. */
    PsGallonHorizontal_2 CidEnergyQuaternion;
    com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 ColsSoccerChromatic;
    /** The reply input and the attach button. */
    com.helpshift.widget.SdItalianRemoving ListsBiggerIntersects;
    com.helpshift.widget.SdItalianRemoving TitleMeasureKilohertz;
    LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving AloneWeightDictionaries_4;
    com.helpshift.widget.ColsSoccerChromatic_2 SeedEquallyReversing_2;

    public ColsSoccerChromatic_2(com.helpshift.common.platform.AboveRepeatVersions platform,
                                 com.helpshift.common.domain.LanviNix_2 domain,
                                 com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations,
                                 com.helpshift.conversation.AloneWeightDictionaries.BaseConversation viewState,
                                 com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks renderer,
                                 boolean isReadOnly) {
        super(platform, domain, conversations, viewState, renderer, isReadOnly);
        // Hooks that run before this line call alias() themselves, so they never depend on it.
        alias();
    }

    /** Points the short names at the current readable fields. */
    final void alias() {
        LastPanningGateways = conversationData;
        AtopLegibleTranslates = dispatcher;
        YelpQualityClinical = versions;
        PsGallonHorizontal = conversationListener;
        // A null screen does not clear the mirror, while every other field copies null through.
        if (screen != null) {
            StoreCarrierContinued = screen;
        }
        CidEnergyQuaternion = listView;
        ColsSoccerChromatic = view;
        ListsBiggerIntersects = inputWidget;
        TitleMeasureKilohertz = attachmentWidget;
        AloneWeightDictionaries_4 = session;
    }

    // ---- hooks

    @Override
    protected final void initWidgetFactory() {
        // alias() comes first, so FrameIntegerResponses sees the current session, conversations
        // and view; its result becomes the superclass widgets.
        alias();
        FrameIntegerResponses();
        widgets = SeedEquallyReversing_2;
    }

    /** Builds the widget factory. */
    protected void FrameIntegerResponses() {
        // Reads LastPanningGateways and ColsSoccerChromatic, so an override must run after alias()
        // has set them.
        SeedEquallyReversing_2 = new com.helpshift.widget.ColsSoccerChromatic_2(AloneWeightDictionaries_4,
                LastPanningGateways.PsGallonHorizontal(), ColsSoccerChromatic);
    }

    @Override
    protected final LastPanningGateways_2 createScreen(com.helpshift.common.domain.LanviNix_2 domain) {
        alias();
        // The mirror is set from the hook's result, which is also what the superclass receives.
        StoreCarrierContinued = SkipDisposeDeclaration(domain);
        return StoreCarrierContinued;
    }

    /** Builds the screen's presenter. */
    protected LastPanningGateways_2 SkipDisposeDeclaration(com.helpshift.common.domain.LanviNix_2 domain) {
        return new LastPanningGateways_2(domain);
    }

    @Override
    protected final List<CidEnergyQuaternion> copyMessages(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        return DcMergingPreviously(conversation);
    }

    /** The rows a conversation adds to the list. */
    protected List<CidEnergyQuaternion> DcMergingPreviously(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        return super.copyMessages(conversation);
    }

    @Override
    protected final void sendMessage(String message) {
        PropsQuarterRendering(message);
    }

    /** Sends the text the user wrote; a new conversation is first filed on the server (a pre-issue). */
    protected void PropsQuarterRendering(final String message) {
        final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving active = LastPanningGateways.PsGallonHorizontal();
        // A conversation with a LanviNix or an AloneWeightDictionaries value is sent the usual
        // way; only one with neither is filed first.
        if (active.LanviNix != null || active.AloneWeightDictionaries != null) {
            super.sendMessage(message);
            return;
        }
        // The input clears at once on the calling thread; the filing and the sending happen later,
        // in the background task.
        clearInputText();
        AtopLegibleTranslates.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The pre-issue task runs inline with no listener, and only after it returns does
                // WifiCookieBackground get the message, so the text follows the filing.
                new com.helpshift.conversation.PreIssueCreateTask(ColsSoccerChromatic, active, AloneWeightDictionaries_4, null).SdItalianRemoving();
                active.WifiCookieBackground(message);
            }
        });
    }

    /** The text could not be sent as it is: the input starts over. */
    protected void ZonesMissingAutomotive() {
        resetInput();
    }

    @Override
    protected final void loadConversation() {
        SetupCatalanGenerate();
    }

    /** Builds the list of rows from the conversations. */
    protected void SetupCatalanGenerate() {
        // alias() after the load, so the mirrors pick up what loading set, such as the rows.
        super.loadConversation();
        alias();
    }

    @Override
    public void onDestroy() {
        // alias() after super.onDestroy() is what carries the cleared superclass fields into the
        // mirrors.
        super.onDestroy();
        alias();
    }

    // ---- what the subclasses call

    /** The conversations changed underneath: the widgets follow. */
    public void UndoDerivedResources() {
        refreshUi();
    }

    /** The conversations were loaded again: the footer follows. */
    public void UsersBatteryCheckpoint() {
        updateFooterState();
    }

    void ArcRhythmSerialized() {
        refreshMessages();
    }

    void CompMachineExecuting() {
        clearInputText();
    }

    /** The conversation is over: no more replies or attachments. */
    void FatalFillerAccumulator() {
        // Both widgets get false; alias() must already have set these mirrors, or this throws
        // NullPointerException.
        ListsBiggerIntersects.ListsBiggerIntersects(false);
        TitleMeasureKilohertz.ListsBiggerIntersects(false);
    }

    void FinStylingTelephony() {
        resetInput();
    }

    void FunkAngularActivation() {
        refreshUi();
    }

    /** Shows or hides the loading row under the messages. */
    void SubDimmingSynchronize(boolean show) {
        // Uses the superclass footerWidget directly; it has no mirror.
        footerWidget.LanviNix(show);
    }

    void SumBannerSelected() {
        hideFooter();
    }
}
