/*
 * Drives a conversation screen. The constructor builds widgets from a factory, registers them on a
 * screen object, subscribes to the session observable and to auth-failure notices, then loads
 * every conversation's messages into a freshly built list view. The host drives it through
 * onStart, onPause and onDestroy; onDestroy undoes the constructor's registrations and clears
 * listView and conversationListener. Most work is wrapped in runnables and posted through one of
 * three dispatcher methods, so it happens after the caller returns. Callbacks from the
 * conversation data (state changes, added or updated messages, history loading states) are routed
 * to the list view, the screen widgets or conversationListener.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.AloneWeightDictionaries.SoundMaskingCompared;
import com.helpshift.conversation.activeconversation.message.AvWidthsJapanese;
import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;
import com.helpshift.conversation.activeconversation.message.SwipeSigningRestores;
import com.helpshift.conversation.dto.IssueState;
import com.helpshift.widget.CidEnergyQuaternion;
import com.helpshift.widget.TitleMeasureKilohertz;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Receives callbacks from the conversation data and screen, auth-failure notices, and Observable
 * updates; update() reacts only when the observable is the session type obtained in the
 * constructor.
 */
public class ConversationViewModel implements AloneWeightDictionaries_2,
        AtopLegibleTranslates_2,
        LanviNix.MmAmpereUnexpected.AtopLegibleTranslates.AuthFailureNotifier.Listener,
        Observer {

    private static final String TAG = "Helpshift_ConvVM";

    /**
     * Null until loadConversation builds it and null again after onDestroy, so message callbacks
     * arriving outside that window are dropped by the null checks around it.
     */
    PsGallonHorizontal_2 listView;
    protected com.helpshift.widget.SdItalianRemoving listWidget;
    LastPanningGateways_2 screen;
    com.helpshift.widget.StoreCarrierContinued messageWidget;
    TitleMeasureKilohertz footerWidget;
    com.helpshift.widget.SdItalianRemoving inputWidget;
    com.helpshift.widget.SdItalianRemoving attachmentWidget;
    protected com.helpshift.widget.LastPanningGateways_2 replyWidget;
    com.helpshift.widget.ListsBiggerIntersects_2 historyWidget;

    public final com.helpshift.conversation.AloneWeightDictionaries.BaseConversation conversationData;
    final LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving session;
    final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 view;
    /**
     * Must be set by initWidgetFactory before the constructor asks it for any widget; a subclass
     * overriding initWidgetFactory has to assign it.
     */
    CidEnergyQuaternion widgets;
    com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks conversationListener;
    com.helpshift.common.domain.LanviNix_2 dispatcher;
    AboveRepeatVersions versions;
    /**
     * Fixed at construction and one of three conditions that make isInputEnabled return true.
     */
    private boolean isReadOnly;
    /**
     * True between onStart and onPause; reported to callers through LoseWriterSmallest().
     */
    private boolean isBusy;

    /**
     * The order matters: session and view are stored before initWidgetFactory because the factory
     * is built from them, and loadConversation runs last because it needs conversationListener.
     * Protected hooks called here run before a subclass's own field initializers.
     */
    public ConversationViewModel(AboveRepeatVersions versions,
                                 com.helpshift.common.domain.LanviNix_2 coreDependencies,
                                 com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 view,
                                 com.helpshift.conversation.AloneWeightDictionaries.BaseConversation conversationData,
                                 com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks conversationListener,
                                 boolean isReadOnly) {
        this.dispatcher = coreDependencies;
        this.versions = versions;
        this.view = view;
        this.conversationData = conversationData;
        this.session = coreDependencies.SoundMaskingCompared();
        this.isReadOnly = isReadOnly;
        // Both registrations are removed again in onDestroy.
        session.addObserver(this);
        coreDependencies.getAuthFailureNotifier().addListener(this);
        initWidgetFactory();
        this.screen = createScreen(coreDependencies);

        listWidget = widgets.ListsBiggerIntersects();
        screen.SoundMaskingCompared(listWidget);

        com.helpshift.widget.SdItalianRemoving pageWidget = new com.helpshift.widget.SdItalianRemoving();
        messageWidget = widgets.AboveRepeatVersions();
        footerWidget = widgets.SwipeSigningRestores();
        screen.NonceStylusDistinguished(footerWidget);
        screen.PaperUndoingInsertion(pageWidget);
        screen.AliveZoomingInteract(messageWidget);

        // Computed once so the active conversation, the input widget and the reply widget all
        // receive the same flag.
        boolean isInputEnabled = this.isInputEnabled();
        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = conversationData.PsGallonHorizontal();
        activeConversation.LyricPilatesConnections(isInputEnabled);
        inputWidget = widgets.LoseWriterSmallest(activeConversation, isInputEnabled);
        screen.DiscRotorsDesignated(inputWidget);
        attachmentWidget = widgets.PsGallonHorizontal(activeConversation);
        screen.CidEnergyQuaternion(attachmentWidget);

        replyWidget = widgets.AtopLegibleTranslates(activeConversation, isInputEnabled);
        screen.LoseWriterSmallest(replyWidget);

        historyWidget = new com.helpshift.widget.ListsBiggerIntersects_2();
        screen.SwipeSigningRestores(historyWidget);

        // Screen type 2 when the input widget reports true, otherwise -1; refreshUi repeats the
        // same choice.
        if (inputWidget.AloneWeightDictionaries()) {
            view.TiedScreenHandball(2);
        } else {
            view.TiedScreenHandball(-1);
        }

        // With input disabled, a conversation already in RESOLUTION_REJECTED gets
        // HelloCalorieOrdering called before loading.
        if (!isInputEnabled && activeConversation.AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
            activeConversation.HelloCalorieOrdering();
        }
        // refreshUi repeats this registration with conversationData.
        conversationData.SkipDisposeDeclaration(this);
        this.conversationListener = conversationListener;
        // The listener reaches the screen before the refresh, and loadConversation then builds
        // listView, so callbacks before this point find listView null.
        screen.WhileEpilogRecovered(this.conversationListener);
        screen.ListsBiggerIntersects();
        loadConversation();
    }

    private void enableFooter() {
        footerWidget.AloneWeightDictionaries(true);
    }

    /**
     * Reads the active conversation inside the runnable, so it uses whichever conversation is
     * active when the runnable runs rather than when it was posted.
     */
    private void refreshConversation() {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = conversationData.PsGallonHorizontal();
                view.YelpQualityClinical(activeConversation);
                view.EachHuggingUnwrapping(activeConversation);
            }
        });
    }

    private void refreshListViews() {
        dispatcher.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = conversationData.PsGallonHorizontal();
                // The active conversation may be absent by run time; only it is refreshed, unlike
                // refreshAllFrames, which covers every conversation.
                if (activeConversation != null) {
                    activeConversation.FrameIntegerResponses();
                }
            }
        });
    }

    private AvWidthsJapanese createMessage(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving mConversation) {
        AvWidthsJapanese message = new AvWidthsJapanese(mConversation.SoundMaskingCompared(), mConversation.CidEnergyQuaternion(), 1);
        message.LoseWriterSmallest(dispatcher, versions);
        message.StoreCarrierContinued = mConversation.ColsSoccerChromatic;
        return message;
    }

    private void notifyConversationReady() {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // Checked inside the runnable because onDestroy may clear the listener between
                // posting and running.
                if (conversationListener != null) {
                    conversationListener.RopeAlignedDecelerating();
                }
            }
        });
    }

    private void refreshAllFrames() {
        dispatcher.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : conversationData.AtopLegibleTranslates()) {
                    conversation.FrameIntegerResponses();
                }
            }
        });
    }

    /**
     * Used only by loadConversation; it routes through the overridable copyMessages, while
     * collectMessages, used on later list refreshes, reads the collection directly, so an override
     * changes the initial load only.
     */
    private List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> buildMessages(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages = new ArrayList<>();
        // When the flag is set the conversation's own messages are skipped: a conversation holding
        // five messages contributes one entry made by createMessage.
        if (conversation.DcMergingPreviously) {
            messages.add(createMessage(conversation));
        } else {
            messages.addAll(copyMessages(conversation));
        }
        return messages;
    }

    private void resetInputWidget() {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // Posted with the active conversation read at run time; onPause calls this after
                // refreshing frames.
                conversationData.PsGallonHorizontal().ZonesMissingAutomotive(false, true);
            }
        });
    }

    private List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> collectMessages(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages = new ArrayList<>();
        if (conversation.DcMergingPreviously) {
            messages.add(createMessage(conversation));
        } else {
            messages.addAll(conversation.SeedEquallyReversing_2);
        }
        return messages;
    }

    private void loadMoreMessages() {
        // Keeps a second history request from being posted while the history widget reports
        // LOADING.
        if (historyWidget.ColsSoccerChromatic() == HistoryLoadingState.LOADING) {
            return;
        }

        dispatcher.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                conversationData.DiscRotorsDesignated();
            }
        });
    }

    private void setBusy(boolean isBusy) {
        this.isBusy = isBusy;
    }

    private void setDisplayState(boolean isShowing) {
        // After telling the view, it reports scroll state using versions.SwipeSigningRestores() as
        // the atBottom flag.
        view.HeapBushelsStationary(isShowing);
        LastPanningGateways(versions.SwipeSigningRestores());
    }

    /**
     * Returns true when the helper returns false for the view's RopeAlignedDecelerating() value,
     * when view.SubDimmingSynchronize() is true, or when the model was built read-only.
     */
    private boolean isInputEnabled() {
        return !com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(view.RopeAlignedDecelerating())
                || view.SubDimmingSynchronize() || isReadOnly;
    }

    @Override
    public void AboveRepeatVersions() {
        notifyConversationReady();
    }

    @Override
    public boolean LoseWriterSmallest() {
        return isBusy;
    }

    @Override
    public void MmAmpereUnexpected() {
        // The three history-state callbacks push NONE, ERROR or LOADING to the screen;
        // loadMoreIfIdle and retryIfError read the history state from historyWidget.
        screen.BayerPolicyCoordinator(HistoryLoadingState.NONE);
    }

    @Override
    public void PaperUndoingInsertion(int height, int color) {
        if (conversationListener != null) {
            conversationListener.PaperUndoingInsertion(height, color);
        }
    }

    @Override
    public void BayerPolicyCoordinator() {

    }

    @Override
    public void TitleMeasureKilohertz() {
        screen.BayerPolicyCoordinator(HistoryLoadingState.ERROR);
    }

    @Override
    public void add(final com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion message) {
        // Funnels single additions through addAll so logging and the listView check live in one
        // place.
        addAll(Collections.singletonList(message));
    }

    @Override
    public void addAll(Collection<? extends com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages) {
        // Logs the batch size before the listView check, so batches are logged even when listView
        // is null and they are dropped.
        com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "addAll called : " + messages.size());
        if (listView != null) {
            listView.PsGallonHorizontal(messages);
        }
    }

    @Override
    public void ColsSoccerChromatic(IssueState issueState) {
        com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "Changing conversation status to: " + issueState);
        final int SCREEN_TYPE_UNCHANGED = -1;
        boolean shouldUpdateFooter = true;
        boolean shouldUpdateScrollState = true;
        int screenType = 2;
        boolean hideNonInteractiveHistoryItems = false;

        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = conversationData.PsGallonHorizontal();
        // Checked before any specific state, so when the active conversation accepts this state
        // none of the later branches run, and scroll state is left alone.
        if (activeConversation.FinStylingTelephony(issueState)) {
            detachListWidget();
            screen.DcMergingPreviously();

            shouldUpdateScrollState = false;
        } else if (issueState == IssueState.RESOLUTION_REQUESTED) {
            view.LatinExpectAttempting(false);
            // When the session reports true the screen is updated; otherwise acceptance is sent at
            // once through sendResolutionEvent(true), which acts only while the state is still
            // RESOLUTION_REQUESTED.
            if (session.LoseWriterSmallest()) {
                screen.AloneWeightDictionaries();
            } else {
                sendResolutionEvent(true);
            }

            if (!footerWidget.ColsSoccerChromatic()) {
                notifyConversationReady();
            }

            // This branch also skips updateFooterState, having already notified when the footer
            // widget reported false.
            screenType = SCREEN_TYPE_UNCHANGED;
            shouldUpdateFooter = false;
        } else if (issueState == IssueState.REJECTED) {
            view.ThickPacketsMirrored("");
            view.LatinExpectAttempting(false);

            ConversationFooterState footerState = activeConversation.DcMergingPreviously ? ConversationFooterState.REDACTED_STATE : ConversationFooterState.REJECTED_MESSAGE;
            screen.AvWidthsJapanese(footerState);
            screenType = SCREEN_TYPE_UNCHANGED;
            // Only this branch hides non-interactive history items, matching loadConversation,
            // which hides them when the state is REJECTED.
            hideNonInteractiveHistoryItems = true;
        } else if (issueState == IssueState.RESOLUTION_ACCEPTED) {
            view.ThickPacketsMirrored("");
            view.LatinExpectAttempting(false);

            if (activeConversation.SurgeFriendsConforming()) {
                screen.AvWidthsJapanese(ConversationFooterState.CSAT_RATING);
            } else {
                screen.AvWidthsJapanese(ConversationFooterState.START_NEW_CONVERSATION);
            }
            screenType = SCREEN_TYPE_UNCHANGED;
        } else if (issueState == IssueState.RESOLUTION_REJECTED) {
            // The only specific branch that keeps screen type 2, and it turns input back on with
            // the same call the constructor makes.
            screen.DcMergingPreviously();
            activeConversation.LyricPilatesConnections(true);
        } else {
            // Only ARCHIVED and AUTHOR_MISMATCH change the footer here; any other state just sets
            // screen type -1 before the common footer and scroll updates.
            if (issueState == IssueState.ARCHIVED) {
                screen.AvWidthsJapanese(ConversationFooterState.ARCHIVAL_MESSAGE);
            } else if (issueState == IssueState.AUTHOR_MISMATCH) {
                screen.AvWidthsJapanese(ConversationFooterState.AUTHOR_MISMATCH);
            }
            screenType = SCREEN_TYPE_UNCHANGED;
        }
        if (shouldUpdateFooter) {
            updateFooterState();
        }
        if (shouldUpdateScrollState) {
            LastPanningGateways(false);
        }

        // Runs on every path, and -1 is passed through rather than skipped.
        view.TiedScreenHandball(screenType);
        conversationData.AboveRepeatVersions(hideNonInteractiveHistoryItems);
    }

    @Override
    public void SwipeSigningRestores() {
        updateFooterState();
    }

    @Override
    public void AloneWeightDictionaries(int position, int count) {
        if (conversationListener != null) {
            conversationListener.AloneWeightDictionaries(position, count);
        }
    }

    @Override
    public void CidEnergyQuaternion() {
        screen.BayerPolicyCoordinator(HistoryLoadingState.LOADING);
    }

    @Override
    public void SdItalianRemoving() {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (conversationListener != null) {
                    conversationListener.SdItalianRemoving();
                }
            }
        });
    }

    @Override
    public void LanviNix() {

    }

    @Override
    public void AliveZoomingInteract() {

    }

    @Override
    public void LastPanningGateways(final boolean atBottom) {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (conversationListener != null) {
                    // The caller's atBottom counts only when the active conversation's
                    // SumBannerSelected() is true; otherwise false is reported, e.g. atBottom true
                    // with that method false still reports false.
                    boolean scrollAtBottom = conversationData.PsGallonHorizontal().SumBannerSelected() ? atBottom : false;
                    updateScrollState(scrollAtBottom);
                }
            }
        });
    }

    @Override
    public boolean SeedEquallyReversing() {
        return inputWidget.AloneWeightDictionaries();
    }

    @Override
    public void AtopLegibleTranslates(final List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversationList, boolean isFullRefresh) {
        // A null or empty list ends here; a partial refresh still sends an empty list so the list
        // view can react, while a full refresh sends nothing.
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(conversationList)) {
            if (!isFullRefresh) {
                listView.RateOutdoorPictures(new ArrayList<>(), false);
            }
            return;
        }

        // Sent messages are handed to the list view before the refreshed messages, as in
        // loadConversation.
        final List<SoundMaskingCompared> sentMessages = conversationData.StoreCarrierContinued();
        final List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> newMessages = new ArrayList<>();
        for (final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : conversationList) {
            newMessages.addAll(collectMessages(conversation));
        }

        if (listView != null) {
            listView.FunkAngularActivation(sentMessages);
            listView.RateOutdoorPictures(newMessages, isFullRefresh);
        }
    }

    @Override
    public void StoreCarrierContinued() {
        // Called from update() after a session change.
        if (conversationListener != null) {
            conversationListener.IronPhraseNautical();
        }
    }

    @Override
    public void WhileEpilogRecovered(final String key, final String value) {
        // Both forwarding methods post to the listener and check it at run time, since it may be
        // cleared before the runnable runs.
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (conversationListener != null) {
                    conversationListener.WhileEpilogRecovered(key, value);
                }
            }
        });
    }

    @Override
    public void DiscRotorsDesignated(final String path, final String method) {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (conversationListener != null) {
                    conversationListener.DiscRotorsDesignated(path, method);
                }
            }
        });
    }

    @Override
    public void YelpQualityClinical() {

    }

    /**
     * Overridable hook for the initial load; returns a new list so callers can add to it without
     * touching the conversation's collection.
     */
    protected List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> copyMessages(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages = new ArrayList<>();
        messages.addAll(conversation.SeedEquallyReversing_2);
        return messages;
    }

    public void updateLastActivity() {
        // Stamps the active conversation with wall-clock time in milliseconds.
        conversationData.PsGallonHorizontal().LatinExpectAttempting(System.currentTimeMillis());
    }

    public void trackEvent(AnalyticsEventType type, Map<String, Object> params) {
        // Analytics events go to the dispatcher's SdItalianRemoving() object; trackDeeplinkClick
        // is the in-class caller.
        dispatcher.SdItalianRemoving().MmAmpereUnexpected(type, params);
    }

    public void retryIfError() {
        // Only retries from ERROR; loadMoreIfIdle covers the NONE state, so each path reaches
        // loadMoreMessages from a different history state.
        if (historyWidget.ColsSoccerChromatic() == HistoryLoadingState.ERROR) {
            loadMoreMessages();
        }
    }

    public void hideFooter() {
        // Hiding clears both the visibility and enabled flags, whereas showFooter only restores
        // visibility; enabling needs setFooterEnabled or updateFooterState.
        footerWidget.LanviNix(false);
        footerWidget.AloneWeightDictionaries(false);
    }

    public void setFooterEnabled(boolean enabled) {
        footerWidget.AloneWeightDictionaries(enabled);
    }

    public void updateReplyText(String text) {
        view.ThickPacketsMirrored(text);
    }

    public void onStart() {
        // refreshUi reapplies input state and re-registers with conversationData before the list
        // and conversation refreshes are posted, and busy is set before the display-state change
        // reports scroll state.
        refreshUi();
        refreshScreen();
        setBusy(true);
        setDisplayState(true);
        refreshListViews();
        refreshConversation();
    }

    public void refreshConversationData() {
        conversationData.MakeCommonCanonical();
    }

    public void showFooter() {
        footerWidget.LanviNix(true);
    }

    public void retryMessage(final com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion message) {
        // The send is posted through PaperUndoingInsertion and then posted again through
        // DiscRotorsDesignated, so it runs only after both stages have picked it up.
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                dispatcher.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        conversationData.PsGallonHorizontal().MiterStringsSubtract(message);
                    }
                });
            }
        });
    }

    public boolean isFooterVisible() {
        return footerWidget.ListsBiggerIntersects();
    }

    public void sendDraft() {
        // The listener is read without a null check, so this requires a live listener and must not
        // run after onDestroy.
        final String draft = conversationListener.SetupCatalanGenerate();
        // The emptiness check happens before trimming, and the trimmed text is sent: a draft of "
        // hi " goes out as "hi".
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(draft)) {
            return;
        }
        view.LatinExpectAttempting(true);
        sendMessage(draft.trim());
    }

    public void sendResolutionEvent(final boolean isAccepted) {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "Sending resolution event : Accepted? " + isAccepted);
                final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation = conversationData.PsGallonHorizontal();
                // Acts only if the conversation is still in RESOLUTION_REQUESTED when the runnable
                // runs, so a second accept or reject after the state has moved on does nothing.
                if (conversation.AtopLegibleTranslates == IssueState.RESOLUTION_REQUESTED) {
                    conversation.SkipDisposeDeclaration(isAccepted);
                }
            }
        });
    }

    public void sendAttachment(final DiscRotorsDesignated attachment) {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                conversationData.AvWidthsJapanese(attachment);
            }
        });
    }

    public void sendCsatRating(final int rating, final String feedback) {
        // The listener call and any footer change happen immediately on the caller's stack; only
        // the rating itself is posted.
        if (conversationListener != null) {
            conversationListener.IllProvidePreparing();
        }
        // Captured at call time, unlike most runnables here, so the rating goes to the
        // conversation active when the user rated even if another becomes active first.
        final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation = conversationData.PsGallonHorizontal();
        // Moves the footer to START_NEW_CONVERSATION only when the conversation's
        // SumBannerSelected() is false.
        if (!conversation.SumBannerSelected()) {
            screen.AvWidthsJapanese(ConversationFooterState.START_NEW_CONVERSATION);
        }

        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "Sending CSAT rating : " + rating + ", feedback: " + feedback);
                conversation.IllProvidePreparing(rating, feedback);
            }
        });
    }

    public void loadMoreIfIdle() {
        if (historyWidget.ColsSoccerChromatic() == HistoryLoadingState.NONE) {
            loadMoreMessages();
        }
    }

    public void openReviewUrl(final SwipeSigningRestores callback) {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The stored value is trimmed before the emptiness check, so padding around a URL
                // is stripped before the listener receives it.
                final String url = session.PsGallonHorizontal("reviewUrl").trim();
                if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(url)) {
                    // The session flag is set and the listener notified only when a URL exists;
                    // the callback is handed to the active conversation either way.
                    session.MmAmpereUnexpected(true);

                    dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                        @Override
                        public void SdItalianRemoving() {
                            if (conversationListener != null) {
                                conversationListener.MountUptimeAccurate(url);
                            }
                        }
                    });
                }

                conversationData.PsGallonHorizontal().PaperUndoingInsertion(callback);
            }
        });
    }

    public void handleMessageAction(final com.helpshift.conversation.activeconversation.message.ListsBiggerIntersects_2 item) {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                conversationData.NonceStylusDistinguished(item);
            }
        });
    }

    public void trackDeeplinkClick(String url, com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion message) {
        String protocol = null;
        // URI.create throws for malformed text or a null url; both leave protocol null, as does a
        // relative URL with no scheme, and a null protocol skips the event.
        try {
            URI uri = URI.create(url);
            if (uri != null) {
                protocol = uri.getScheme();
            }
        } catch (Exception e) {
            protocol = null;
        }

        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = null;
        // Matches the message's copied issue value against each conversation; the first match wins
        // and a missing match leaves activeConversation null, so no id parameters are added.
        Long issueId = message.StoreCarrierContinued;
        for (com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : conversationData.AtopLegibleTranslates()) {
            if (conversation.ColsSoccerChromatic.equals(issueId)) {
                activeConversation = conversation;
                break;
            }
        }

        // Track deeplink clicked event
        if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(protocol)) {
            // Always carries the keys p (scheme) and u (full url); preissue_id and issue_id are
            // added only when present.
            Map<String, Object> extraParams = new HashMap<>();
            if (activeConversation != null) {
                if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(activeConversation.LanviNix)) {
                    extraParams.put("preissue_id", activeConversation.LanviNix);
                }

                if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(activeConversation.AloneWeightDictionaries)) {
                    extraParams.put("issue_id", activeConversation.AloneWeightDictionaries);
                }
            }

            extraParams.put("p", protocol);
            extraParams.put("u", url);

            trackEvent(AnalyticsEventType.ADMIN_MESSAGE_DEEPLINK_CLICKED, extraParams);
        }
    }

    public void onPause() {
        // Mirrors onStart in reverse: busy and display flags drop first, every conversation's
        // frames are refreshed, and the listener's current draft is written back into the view.
        setBusy(false);
        setDisplayState(false);
        refreshAllFrames();
        refreshConversation();
        resetInputWidget();
        // Reads the listener directly, so onPause must come before onDestroy.
        updateReplyText(conversationListener.SetupCatalanGenerate());
    }

    public void onResume() {

    }

    public void resetInput() {
        // Clears the view's text now; the listener's text is cleared later by a posted runnable.
        view.ThickPacketsMirrored("");
        clearInputText();
    }

    public void refreshScreen() {
        screen.ListsBiggerIntersects();
    }

    public void refreshMessages() {
        conversationData.IronPhraseNautical();
    }

    public void resetConversation() {
        refreshConversationData();
        // conversationData is refreshed first, then the active conversation is reset with both
        // flags true.
        conversationData.PsGallonHorizontal().PropsQuarterRendering(true, true);
    }

    public void sendReply(final com.helpshift.conversation.dto.AloneWeightDictionaries_2 option, final String reply) {
        // Posted through the same method as sendMessage, with the active conversation read at run
        // time.
        dispatcher.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                conversationData.PsGallonHorizontal().ToeSlightPriority(option, reply);
            }
        });
    }

    public void setInputEnabled() {
        dispatcher.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // The same view call sendDraft makes directly before sending, here posted.
                view.LatinExpectAttempting(true);
            }
        });
    }

    public void setScreenMode(int screenType) {
        view.TiedScreenHandball(screenType);
    }

    public void refreshUi() {
        // Recomputed on each call because the view's state or the read-only rules may have changed
        // since construction; existing widgets are updated rather than replaced.
        boolean isInputEnabled = isInputEnabled();
        com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = conversationData.PsGallonHorizontal();
        widgets.NonceStylusDistinguished(inputWidget, activeConversation, isInputEnabled);

        widgets.PaperUndoingInsertion(attachmentWidget, activeConversation);
        widgets.AliveZoomingInteract(replyWidget, activeConversation, isInputEnabled);
        if (inputWidget.AloneWeightDictionaries()) {
            view.TiedScreenHandball(2);
        } else {
            view.TiedScreenHandball(-1);
        }

        // Both registration calls are repeated so the model stays attached to conversationData
        // after the host's lifecycle changes.
        conversationData.SumBannerSelected(this);
        conversationData.SkipDisposeDeclaration(this);

        com.helpshift.account.domainmodel.ColsSoccerChromatic_2 currentUser = dispatcher.LoseWriterSmallest().CidEnergyQuaternion();
        // The user is updated only when its AliveZoomingInteract() is false and the active
        // conversation has at least one of its two id fields set.
        if (!currentUser.AliveZoomingInteract() && (activeConversation.AloneWeightDictionaries != null || activeConversation.LanviNix != null)) {
            dispatcher.LoseWriterSmallest().SetupCatalanGenerate(currentUser, true);
        }
    }

    public void reloadConversation() {
        notifyConversationReady();
    }

    protected void sendMessage(final String message) {
        // Input is cleared before the send is posted, so the field empties even if the send is
        // delayed.
        clearInputText();
        dispatcher.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                conversationData.PsGallonHorizontal().WifiCookieBackground(message);
            }
        });
    }

    void clearInputText() {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (conversationListener != null) {
                    // loadConversation uses the same listener call to put the view's text back in
                    // place.
                    conversationListener.BoostSingleSystolic("");
                }
            }
        });
    }

    protected void updateFooterState() {
        // Enables the footer when its widget reports true; otherwise notifies the listener
        // instead.
        if (footerWidget.ColsSoccerChromatic()) {
            enableFooter();
        } else {
            notifyConversationReady();
        }
    }

    protected void initWidgetFactory() {
        // Creates the factory from the session and view, which the constructor sets before calling
        // this.
        widgets = new CidEnergyQuaternion(session, view);
    }

    protected void detachListWidget() {
        // Replaces the list widget's content with the factory's SdItalianRemoving() widget; called
        // when the active conversation accepts a new issue state.
        listWidget.ListsBiggerIntersects(widgets.SdItalianRemoving());
    }

    @Override
    public void ListsBiggerIntersects(final com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion message) {
        com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "update called : " + message);
        if (listView != null) {
            listView.IronPhraseNautical(message);
        }
    }

    protected void loadConversation() {
        // A list view left from a previous load gets the same teardown call onDestroy uses before
        // it is replaced.
        if (listView != null) {
            listView.UsersBatteryCheckpoint();
        }

        final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving activeConversation = conversationData.PsGallonHorizontal();
        // Both calls run before any messages are read, so the lists built below reflect their
        // effects.
        conversationData.LoseWriterSmallest();

        activeConversation.NonceStylusDistinguished();

        boolean smsAccepted = conversationData.SoundMaskingCompared();
        // Built after teardown of any old instance; sent messages and per-conversation messages
        // are passed together with this model as the callback target.
        listView = new PsGallonHorizontal_2(versions, dispatcher);
        final List<SoundMaskingCompared> sentMessages = conversationData.StoreCarrierContinued();
        final List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> newMessages = new ArrayList<>();
        for (final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation : conversationData.AtopLegibleTranslates()) {
            newMessages.addAll(buildMessages(conversation));
        }
        listView.DimPeriodsRetransmit(sentMessages, newMessages, smsAccepted, this);

        // The listener is used without a check here; the constructor assigns it before calling
        // loadConversation.
        conversationListener.EdgesBetterTerminating(listView.SkipDisposeDeclaration());
        conversationData.SumBannerSelected(this);

        // Only REJECTED hides non-interactive history items, matching the REJECTED branch of the
        // state-change handler.
        boolean hideNonInteractiveHistoryItems = activeConversation.AtopLegibleTranslates == IssueState.REJECTED;
        conversationData.AboveRepeatVersions(hideNonInteractiveHistoryItems);

        // Seeds the listener's text from the view's stored text, the reverse of onPause.
        conversationListener.BoostSingleSystolic(view.RopeAlignedDecelerating());
    }

    /**
     * Overridable hook run from the constructor before any widget is attached.
     */
    protected LastPanningGateways_2 createScreen(com.helpshift.common.domain.LanviNix_2 coreDependencies) {
        return new LastPanningGateways_2(coreDependencies);
    }

    protected void updateScrollState(boolean isAtBottom) {
        // Reaching the bottom notifies the listener and, when the footer widget reports false,
        // also posts a ready notification; leaving the bottom only notifies the listener.
        boolean shouldNotifyConversationReady = false;
        if (isAtBottom) {
            conversationListener.NonceStylusDistinguished();
            shouldNotifyConversationReady = !footerWidget.ColsSoccerChromatic();
        } else {
            conversationListener.ModelRequireInformation();
        }
        if (shouldNotifyConversationReady) {
            notifyConversationReady();
        }
    }

    public void onDestroy() {
        // Teardown runs in an order where listView and the listener are cleared before the session
        // and auth-failure registrations are removed; runnables still queued then find the
        // listener null and do nothing.
        conversationData.MountUptimeAccurate();
        if (listView != null) {
            listView.UsersBatteryCheckpoint();
            listView = null;
        }
        conversationListener = null;
        screen.WhileEpilogRecovered(null);
        session.deleteObserver(this);
        view.BayerPolicyCoordinator(conversationData);
        dispatcher.getAuthFailureNotifier().removeListener(this);
    }

    @Override
    public void update(final Observable observable, Object data) {
        dispatcher.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // Both conditions are checked at run time: the listener may be gone, and only the
                // session's type triggers StoreCarrierContinued.
                if (conversationListener != null && observable instanceof LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving) {
                    ConversationViewModel.this.StoreCarrierContinued();
                }
            }
        });
    }
}
