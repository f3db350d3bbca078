/*
 * Runs a conversation screen on top of ColsSoccerChromatic_2, adding a pending-merge mode and a
 * loading footer driven by several shared flags. Incoming messages go through addAll, then
 * ImageLimitedUnreliable, then AppleUpdatedQuotation. That step sets pendingMerge and may split
 * the last option-input message into a pair before the list reaches super.addAll.
 * RankNativeVariable and DayNegateConstructor then decide whether the loading footer shows. View
 * work is posted through AtopLegibleTranslates.WhileEpilogRecovered, and sends go through
 * DiscRotorsDesignated or PaperUndoingInsertion. NonceStylusDistinguished (network available) and
 * SumBannerSelected (poll error shown) gate which error status reaches the delegate.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.AboveRepeatVersions;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.DimPeriodsRetransmit;
import com.helpshift.conversation.activeconversation.message.FrameIntegerResponses;
import com.helpshift.conversation.activeconversation.message.IronPhraseNautical;
import com.helpshift.conversation.activeconversation.message.MessageType;
import com.helpshift.conversation.activeconversation.message.UserMessageState;
import com.helpshift.conversation.dto.IssueState;
import com.helpshift.util.DcMergingPreviously;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ListsBiggerIntersects_2 extends ColsSoccerChromatic_2
        implements com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2.YelpQualityClinical {

    /**
     * Log tag used by the poll-failure and send-error log calls below.
     */
    private static final String AliveZoomingInteract = "Helpshift_ConvsatnlVM";
    /**
     * Error status passed to ToolErrorsDetaching().StoreCarrierContinued by
     * PsGallonHorizontal(Exception) while the network flag is still true.
     */
    public static final int WhileEpilogRecovered = 0;
    /**
     * Error status sent for network exceptions and while offline, from IssueRetainAdaptive,
     * ModemBarrierDeprecation and PsGallonHorizontal(Exception).
     */
    public static final int DiscRotorsDesignated = 1;
    /**
     * Error status sent only from the poll-failure handler YelpQualityClinical().
     */
    public static final int PaperUndoingInsertion = 2;
    /**
     * Makes addAll call SumBannerSelected() only once per stretch of pending merge: it is set on
     * the first batch where pendingMerge is true and cleared on any batch where it is false.
     */
    boolean AvWidthsJapanese;
    /**
     * Recomputed on every pass through AppleUpdatedQuotation from the active conversation; most
     * footer and send decisions branch on it.
     */
    boolean pendingMerge;
    /**
     * True while pending merge and the last message has been dealt with, either unchanged on
     * screen or just placed. RankNativeVariable then hides the loading footer instead of showing
     * it.
     */
    boolean FinStylingTelephony = false;
    /**
     * Chooses between the restore path and the plain path in UndoDerivedResources.
     */
    private boolean restoreConversation;
    /**
     * Network-available flag, true at start. ModemBarrierDeprecation clears it and
     * SlantVolumesDissolve sets it. While false, LaVortexGranularity does nothing and
     * MathPleaseNegotiate reports an error instead of starting.
     */
    boolean NonceStylusDistinguished = true;
    // Set once the poll failure error has been shown
    boolean SumBannerSelected;

    public ListsBiggerIntersects_2(final com.helpshift.common.platform.AboveRepeatVersions versions,
                                   final com.helpshift.common.domain.LanviNix_2 databases,
                                   final com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversationController,
                                   final com.helpshift.conversation.AloneWeightDictionaries.BaseConversation viewState,
                                   final ConversationDelegate renderer,
                                   final boolean restoreConversation,
                                   final boolean isDebugLogEnabled) {
        // All arguments except restoreConversation go to the superclass; this class keeps only
        // that flag.
        super(versions, databases, conversationController, viewState, renderer, isDebugLogEnabled);
        this.restoreConversation = restoreConversation;
    }

    /**
     * Assumes StoreCarrierContinued holds a LanviNix_2, the type SkipDisposeDeclaration
     * creates. Any other type throws ClassCastException.
     */
    private LanviNix_2 ArrowManagedMisspelled() {
        return (LanviNix_2) StoreCarrierContinued;
    }

    private List<CidEnergyQuaternion> ImageLimitedUnreliable(final Collection<? extends CidEnergyQuaternion> messagesDM) {
        // Snapshot taken before AppleUpdatedQuotation reassigns pendingMerge, so the old and new
        // values can be compared below to find a transition.
        boolean wasPendingMerge = pendingMerge;
        List<CidEnergyQuaternion> messages = AppleUpdatedQuotation(messagesDM, wasPendingMerge);
        // Transitions are acted on only while the active conversation's LastPanningGateways() is
        // false; otherwise only the footer recompute at the end runs.
        if (!LastPanningGateways.PsGallonHorizontal().LastPanningGateways()) {
            // Leaving pending merge: resyncs with the conversation's ScopeHistoryRearrange() value
            // and hides leftover option-input messages. It then posts a task that runs
            // FunkAngularActivation and notifies the delegate if one exists.
            if (wasPendingMerge && !pendingMerge) {
                LastPanningGateways.PsGallonHorizontal().SubDimmingSynchronize(LastPanningGateways.PsGallonHorizontal().ScopeHistoryRearrange());
                LearnAllergyCoverage();
                TitleMeasureKilohertz.ListsBiggerIntersects(true);
                AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        ListsBiggerIntersects_2.this.FunkAngularActivation();
                        if (ListsBiggerIntersects_2.this.PsGallonHorizontal != null) {
                            ListsBiggerIntersects_2.this.ToolErrorsDetaching().PsGallonHorizontal();
                        }
                    }
                });
            } else if (pendingMerge && !wasPendingMerge) {
                LastPanningGateways.PsGallonHorizontal().SubDimmingSynchronize(false);
            }
        }
        // Runs after pendingMerge and FinStylingTelephony are final for this batch, because the
        // footer decision reads both.
        RankNativeVariable();
        return messages;
    }

    /**
     * Reacts only when the wrapped exceptionType is a NetworkException and
     * YelpQualityClinical.SwipeSigningRestores() is false; it then shows status
     * DiscRotorsDesignated. Both send paths call this before rethrowing.
     */
    final void IssueRetainAdaptive(RootAPIException exception) {
        if (exception.exceptionType instanceof NetworkException) {
            if (!YelpQualityClinical.SwipeSigningRestores()) {
                AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        // The delegate is read when the posted task runs, so it is null-checked
                        // there and not at posting time.
                        if (ListsBiggerIntersects_2.this.ToolErrorsDetaching() != null) {
                            ListsBiggerIntersects_2.this.ToolErrorsDetaching().StoreCarrierContinued(ListsBiggerIntersects_2.DiscRotorsDesignated);
                        }
                    }
                });
            }
        }
    }

    /**
     * Removes option input messages from the view.
     */
    private void LearnAllergyCoverage() {
        PsGallonHorizontal_2 hsConversation = CidEnergyQuaternion;
        // With no message holder there is nothing to hide.
        if (hsConversation == null) {
            return;
        }
        final List<CidEnergyQuaternion> messages = hsConversation.LoseWriterSmallest();
        List<CidEnergyQuaternion> messagesToBeHidden = new ArrayList<>();
        // Hides every OPTION_INPUT message in one call; the loop runs only when the helper check
        // on the list returns false.
        if (!com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            for (CidEnergyQuaternion message : messages) {
                if (message.ListsBiggerIntersects == MessageType.OPTION_INPUT) {
                    messagesToBeHidden.add(message);
                }
            }
            CidEnergyQuaternion.OffSuspendAttribution(messagesToBeHidden);
        }
    }

    private List<CidEnergyQuaternion> AppleUpdatedQuotation(Collection<? extends CidEnergyQuaternion> messagesDM, boolean wasPendingMerge) {
        // Works on a copy, so the split below inserts into this list and never into the caller's
        // collection.
        List<CidEnergyQuaternion> messages = new ArrayList<>(messagesDM);
        SdItalianRemoving activeConversation = LastPanningGateways.PsGallonHorizontal();
        // The previous pending state is passed in, and the result also goes to the LanviNix_2
        // holder on the next line so both agree.
        pendingMerge = activeConversation.TitleMeasureKilohertz(messages, wasPendingMerge);
        ArrowManagedMisspelled().FrameIntegerResponses(pendingMerge);
        if (pendingMerge) {
            CidEnergyQuaternion messageDM = activeConversation.LoseWriterSmallest();
            CidEnergyQuaternion lastMessageOnScreen = ArrowManagedMisspelled().SumBannerSelected();
            // The same message id at the tail of the screen means the pair was already placed. The
            // list is then returned unsplit with FinStylingTelephony set.
            if (lastMessageOnScreen != null && messageDM != null && lastMessageOnScreen.AtopLegibleTranslates.equals(messageDM.AtopLegibleTranslates)) {
                FinStylingTelephony = true;
                //Short circuits if last message has not changed.
                return messages;
            }
            // Only these two option-input types are split. Any other last message, including null,
            // is handed to SkipDisposeDeclaration as is.
            if (messageDM != null && (messageDM.ListsBiggerIntersects == MessageType.ADMIN_TEXT_WITH_OPTION_INPUT
                    || messageDM.ListsBiggerIntersects == MessageType.FAQ_LIST_WITH_OPTION_INPUT)) {
                int insertIndex = messages.indexOf(messageDM);
                // If the last message is not in this batch (-1), nothing is split or registered
                // here, but the block at the end still hides option inputs.
                if (insertIndex != -1) {
                    DcMergingPreviously<CidEnergyQuaternion, AboveRepeatVersions> pair;
                    if (messageDM.ListsBiggerIntersects == MessageType.ADMIN_TEXT_WITH_OPTION_INPUT) {
                        pair = LaUnableThickness((com.helpshift.conversation.activeconversation.message.AloneWeightDictionaries_2) messageDM);
                    } else {
                        pair = DimSectionTriggers((com.helpshift.conversation.activeconversation.message.SeedEquallyReversing) messageDM);
                    }
                    // pair.SdItalianRemoving takes the original slot and pair.LastPanningGateways,
                    // stamped one millisecond later, goes right after it. Example: [a, m, b] with
                    // m at 1 becomes [a, S, L, b]. If S is at 1000 ms, L gets 1001 ms, so time
                    // order matches list order.
                    CertsAscentUnwinding(pair.LastPanningGateways, pair.SdItalianRemoving);
                    // Replace the message with its split pair
                    messages.remove(insertIndex);
                    messages.add(insertIndex, pair.SdItalianRemoving);
                    messages.add(insertIndex + 1, pair.LastPanningGateways);
                    ArrowManagedMisspelled().SkipDisposeDeclaration(pair.LastPanningGateways);
                }
            } else {
                ArrowManagedMisspelled().SkipDisposeDeclaration(messageDM);
            }
            // A non-null last message counts as handled, which hides leftover option inputs and
            // suppresses the loading footer in RankNativeVariable.
            if (messageDM != null) {
                LearnAllergyCoverage();
                FinStylingTelephony = true;
            } else {
                FinStylingTelephony = false;
            }
        } else {
            FinStylingTelephony = false;
        }
        return messages;
    }


    /*
     * Sets the first message's time to one millisecond after the second message's time.
     */
    private void CertsAscentUnwinding(CidEnergyQuaternion adminMessage,
                                      CidEnergyQuaternion adminMessageFromTimeStamp) {
        // Adds one millisecond to the source time, then formats it. The epoch is taken by parsing
        // that string back, so the stored string and number agree with each other.
        Date lastReadAt = new Date(adminMessageFromTimeStamp.AloneWeightDictionaries() + 1);
        String lastReadAtString = com.helpshift.common.util.SdItalianRemoving.LanviNix.LastPanningGateways(lastReadAt);
        long epoch = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(lastReadAtString);
        adminMessage.CidEnergyQuaternion(lastReadAtString);
        adminMessage.AboveRepeatVersions(epoch);
    }

    /**
     * Shared preparation before a send or new conversation: it calls DcMergingPreviously on the
     * view if one exists and switches both ListsBiggerIntersects and TitleMeasureKilohertz to
     * false.
     */
    private void GroupDescendDispense() {
        if (PsGallonHorizontal != null) {
            PsGallonHorizontal.DcMergingPreviously();
        }
        ListsBiggerIntersects.ListsBiggerIntersects(false);
        MindScreenSpeakers();
    }

    /**
     * Decides showLoading from the cases below; DayNegateConstructor then applies its own network
     * condition. Example: issue in RESOLUTION_ACCEPTED gives false whatever pendingMerge is.
     */
    private void RankNativeVariable() {
        boolean showLoading = true;
        IssueState issueState = LastPanningGateways.PsGallonHorizontal().AtopLegibleTranslates;
        // These three states count as closed and always turn the loading footer off.
        boolean isConversationClosed = (issueState == IssueState.RESOLUTION_REQUESTED || issueState == IssueState.RESOLUTION_ACCEPTED || issueState == IssueState.COMPLETED_ISSUE_CREATED);
        if (!isConversationClosed) {
            // Pending merge with FinStylingTelephony false keeps loading on, except when the
            // conversation's last message is a user message not yet SENT.
            if (pendingMerge) {
                ListsBiggerIntersects.ListsBiggerIntersects(false);
                if (!FinStylingTelephony) {
                    GroupDescendDispense();
                    if (CidEnergyQuaternion != null) {
                        //Stop loading if the last user message was not sent.
                        SdItalianRemoving conversation = LastPanningGateways.PsGallonHorizontal();
                        // Reads the active conversation's own message list, not the batch just
                        // built.
                        int index = conversation.SeedEquallyReversing_2.size();
                        if (index > 0) {
                            CidEnergyQuaternion message = conversation.SeedEquallyReversing_2.get(index - 1);
                            if (message instanceof IronPhraseNautical ||
                                    message instanceof DimPeriodsRetransmit) {
                                // Both checked types are treated as FrameIntegerResponses to read
                                // their send state.
                                FrameIntegerResponses frameIntegerResponses = ((FrameIntegerResponses) message);
                                if (frameIntegerResponses.DiscRotorsDesignated() != UserMessageState.SENT) {
                                    showLoading = false;
                                }
                            }
                        }
                    }
                } else {
                    showLoading = false;
                }
            } else {
                // Outside pending merge, loading shows only while the active conversation's
                // LastPanningGateways() is true.
                if (LastPanningGateways.PsGallonHorizontal().LastPanningGateways()) {
                    GroupDescendDispense();
                } else {
                    showLoading = false;
                }
            }
        } else {
            showLoading = false;
        }
        DayNegateConstructor(showLoading);
    }

    @Override
    public void AliveZoomingInteract() {
        // Everything runs in one posted task and stops if the view is gone. SetupCatalanGenerate
        // may add the greeting first. The footer is forced on only outside pending merge, and the
        // delegate's MmAmpereUnexpected always runs last.
        AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (ListsBiggerIntersects_2.this.PsGallonHorizontal == null) {
                    return;
                }
                ListsBiggerIntersects_2.this.SetupCatalanGenerate();
                ListsBiggerIntersects_2.this.PsGallonHorizontal.IronPhraseNautical();
                if (!ListsBiggerIntersects_2.this.pendingMerge) {
                    ListsBiggerIntersects_2.this.DayNegateConstructor(true);
                }
                ListsBiggerIntersects_2.this.ToolErrorsDetaching().MmAmpereUnexpected();
            }
        });
    }

    @Override
    public void BayerPolicyCoordinator() {
        // Null-guarded because StoreCarrierContinued may not exist yet.
        if (StoreCarrierContinued != null) {
            StoreCarrierContinued.SeedEquallyReversing();
        }
    }

    @Override
    public void ColsSoccerChromatic(IssueState state) {
        // With LastPanningGateways() false the superclass handles the state, and pending merge
        // also switches ListsBiggerIntersects off. Otherwise the superclass is skipped.
        if (!LastPanningGateways.PsGallonHorizontal().LastPanningGateways()) {
            super.ColsSoccerChromatic(state);
            if (pendingMerge) {
                ListsBiggerIntersects.ListsBiggerIntersects(false);
            }
            return;
        }
        // An accepted resolution clears FinStylingTelephony and sets the footer to
        // START_NEW_CONVERSATION before RankNativeVariable turns loading off for that closed
        // state.
        if (state == IssueState.RESOLUTION_ACCEPTED) {
            FinStylingTelephony = false;
            StoreCarrierContinued.AvWidthsJapanese(ConversationFooterState.START_NEW_CONVERSATION);
            FatalFillerAccumulator();
        }
        RankNativeVariable();
    }

    @Override
    protected void FrameIntegerResponses() {
        // Built from the active conversation at call time, so it must run after that conversation
        // is set.
        SeedEquallyReversing_2 = new com.helpshift.widget.ColsSoccerChromatic_2(AloneWeightDictionaries_4,
                LastPanningGateways.PsGallonHorizontal(), ColsSoccerChromatic);
    }

    @Override
    public void LaVortexGranularity(final CidEnergyQuaternion message) {
        // Dropped entirely while offline, so nothing is queued for later.
        if (!NonceStylusDistinguished) {
            return;
        }
        AtopLegibleTranslates.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // A PaperUndoingInsertion task that queues a DiscRotorsDesignated task. The
                // message is passed to MiterStringsSubtract there, and the footer is then forced
                // on only if pendingMerge is true when it runs.
                ListsBiggerIntersects_2.this.AtopLegibleTranslates.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        ListsBiggerIntersects_2.this.LastPanningGateways.PsGallonHorizontal().MiterStringsSubtract(message);
                        ListsBiggerIntersects_2.this.DayNegateConstructor(ListsBiggerIntersects_2.this.pendingMerge);
                    }
                });
            }
        });

    }

    public void MathPleaseNegotiate() {
        // Offline goes through PsGallonHorizontal(Exception), which with the network flag false
        // shows status DiscRotorsDesignated.
        if (!NonceStylusDistinguished) {
            PsGallonHorizontal(new Exception("No internet connection."));
            return;
        }
        GroupDescendDispense();
        boolean shouldCreateConversation = true;
        // Forced true, so the footer shows even when DayNegateConstructor's network check alone
        // would hide it.
        DayNegateConstructor(shouldCreateConversation);
        // Passes this object as the callback, so results come back through this class's interface
        // methods.
        ColsSoccerChromatic.SoundMaskingCompared(LastPanningGateways, this);
    }

    @Override
    protected List<CidEnergyQuaternion> DcMergingPreviously(SdItalianRemoving conversation) {
        SdItalianRemoving current = LastPanningGateways.PsGallonHorizontal();
        if (current.ColsSoccerChromatic.equals(conversation.ColsSoccerChromatic)) { // Same conversation
            if (current.RulesLegacyInternal()) {
                return AppleUpdatedQuotation(conversation.SeedEquallyReversing_2, false);
            } else {
                return new ArrayList<>(conversation.SeedEquallyReversing_2);
            }
        }
        return new ArrayList<>(conversation.SeedEquallyReversing_2);
    }

    /**
     * Marks the network as unavailable and shows the offline error while still loading.
     */
    public void ModemBarrierDeprecation() {
        NonceStylusDistinguished = false;
        // False here leaves the footer on only if LastPanningGateways.SwipeSigningRestores() is
        // true when the task runs.
        DayNegateConstructor(false);
        // The offline error shows when the active conversation's LastPanningGateways() is true and
        // either its LanviNix passes the helper check or FinStylingTelephony is false. It also
        // shows in pending merge without FinStylingTelephony.
        boolean shouldScrollLoadingSymbolToTail = LastPanningGateways.PsGallonHorizontal().LastPanningGateways() &&
                (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().LanviNix) || !FinStylingTelephony);
        boolean shouldScrollLoadingPreIssueFooterToTail = pendingMerge && !FinStylingTelephony;
        if (shouldScrollLoadingSymbolToTail || shouldScrollLoadingPreIssueFooterToTail) {
            ToolErrorsDetaching().StoreCarrierContinued(DiscRotorsDesignated);
        }
    }

    public void RhCircleTranslating(final AboveRepeatVersions timestampMsg,
                                    final com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving selectedInput,
                                    final boolean requiresNetworkCall) {
        // Without a message holder the call does nothing, not even the send.
        if (CidEnergyQuaternion == null) {
            return;
        }
        final List<CidEnergyQuaternion> messageDMs = CidEnergyQuaternion.SkipDisposeDeclaration();
        // The index is read before the message is hidden. The view row removed is one before it,
        // so index 5 in the list removes row 4.
        final int startIndex = messageDMs.indexOf(timestampMsg);
        List<CidEnergyQuaternion> listWithOnlyTimestampMessage = Collections.singletonList((CidEnergyQuaternion) timestampMsg);
        CidEnergyQuaternion.OffSuspendAttribution(listWithOnlyTimestampMessage);
        //Removes the timestamp row from the view.
        PsGallonHorizontal.AloneWeightDictionaries(startIndex - 1, 1);
        // View updates and resets happen at once; the send itself is queued below.
        CompMachineExecuting();
        GroupDescendDispense();
        AtopLegibleTranslates.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                ListsBiggerIntersects_2.this.AtopLegibleTranslates.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        // Find the current conversation in the list.
                        SdItalianRemoving activeConversation = ListsBiggerIntersects_2.this.LastPanningGateways.PsGallonHorizontal();
                        SdItalianRemoving uiStateCurrentConversation = null;
                        // Looks up the matching conversation by id inside the background task. If
                        // none matches, the selected input is dropped.
                        for (SdItalianRemoving conversation : ListsBiggerIntersects_2.this.LastPanningGateways.AtopLegibleTranslates()) {
                            if (conversation.ColsSoccerChromatic.equals(activeConversation.ColsSoccerChromatic)) {
                                uiStateCurrentConversation = conversation;
                                break;
                            }
                        }

                        if (uiStateCurrentConversation != null) {
                            uiStateCurrentConversation.DiscRotorsDesignated(selectedInput, requiresNetworkCall);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void YelpQualityClinical() {
        // Runs when an inbox poll fails. After logging, the footer call keeps loading only where
        // DayNegateConstructor's network condition allows it.
        com.helpshift.util.SeedEquallyReversing.ListsBiggerIntersects(AliveZoomingInteract, "On conversation inbox poll failure");
        DayNegateConstructor(false);
        // The banner step continues only when YelpQualityClinical.SwipeSigningRestores() is true.
        if (!YelpQualityClinical.SwipeSigningRestores()) {
            return;
        }
        boolean shouldScrollLoadingSymbolToTail =
                !FinStylingTelephony && (pendingMerge || LastPanningGateways.PsGallonHorizontal().LastPanningGateways());
        // Shows status PaperUndoingInsertion only when FinStylingTelephony is false, the view is
        // waiting, and the active conversation's SumBannerSelected() is true.
        if (shouldScrollLoadingSymbolToTail && LastPanningGateways.PsGallonHorizontal().SumBannerSelected()) {
            AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    if (ListsBiggerIntersects_2.this.ToolErrorsDetaching() != null) {
                        ListsBiggerIntersects_2.this.ToolErrorsDetaching().StoreCarrierContinued(ListsBiggerIntersects_2.PaperUndoingInsertion);
                    }
                }
            });
            // Set on the calling thread right after posting. LanviNix() hides the
            // banner only while this is true, then clears it so the banner is hidden once.
            SumBannerSelected = true;
        }
    }

    @Override
    public void LanviNix() {
        // Does nothing unless a poll error was shown; the posted task hides it through
        // MmAmpereUnexpected.
        if (SumBannerSelected) {
            AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    if (ListsBiggerIntersects_2.this.ToolErrorsDetaching() != null) {
                        ListsBiggerIntersects_2.this.ToolErrorsDetaching().MmAmpereUnexpected();
                    }
                }
            });
            SumBannerSelected = false;
        }
    }

    @Override
    public void ListsBiggerIntersects(CidEnergyQuaternion message) {
        // The footer is recomputed before the superclass handles the message.
        RankNativeVariable();
        super.ListsBiggerIntersects(message);
    }

    @Override
    protected void PropsQuarterRendering(String message) {
        // Runs first whichever branch below is taken.
        CompMachineExecuting();
        // Outside the pending state the superclass handles the text. Inside it, the last message
        // on screen must be a LanviNix_2; otherwise ZonesMissingAutomotive is called
        // and nothing is sent.
        if (!pendingMerge) {
            super.PropsQuarterRendering(message);
        } else {
            CidEnergyQuaternion messageDM = ArrowManagedMisspelled().SumBannerSelected();
            if (messageDM == null || !(messageDM instanceof com.helpshift.conversation.activeconversation.message.LanviNix_2)) {
                super.ZonesMissingAutomotive();
                return;
            }
            final String conversationMessage = message;
            final com.helpshift.conversation.activeconversation.message.LanviNix_2 finalMessageDM = (com.helpshift.conversation.activeconversation.message.LanviNix_2) messageDM;
            com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.ColsSoccerChromatic_2 inputConfig = finalMessageDM.AvWidthsJapanese;
            // Input rejected by the last message's rules shows that config's error on the delegate
            // and sends nothing.
            if (!inputConfig.LastPanningGateways(message)) {
                ToolErrorsDetaching().AtopLegibleTranslates(inputConfig.ListsBiggerIntersects);
                return;
            }
            // These view steps run before the send is queued, so the typed text is cleared even if
            // the send later fails.
            ToolErrorsDetaching().PsGallonHorizontal();
            GroupDescendDispense();
            FinStylingTelephony();
            AtopLegibleTranslates.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    // Sends with flag false; the retry in HopAffineSurrogate uses true. A
                    // RootAPIException is reported and then rethrown, so the footer is forced on
                    // only after a successful send.
                    try {
                        ListsBiggerIntersects_2.this.LastPanningGateways.PsGallonHorizontal().HopAffineSurrogate(conversationMessage, finalMessageDM, false);
                    } catch (final RootAPIException exception) {
                        ListsBiggerIntersects_2.this.IssueRetainAdaptive(exception);
                        throw exception;
                    }
                    ListsBiggerIntersects_2.this.DayNegateConstructor(true);
                }
            });
        }
    }

    @Override
    public void addAll(Collection<? extends CidEnergyQuaternion> messagesDM) {
        // Splitting runs first, so pendingMerge below reflects this batch.
        List<CidEnergyQuaternion> messages = ImageLimitedUnreliable(messagesDM);
        if (pendingMerge) {
            if (!AvWidthsJapanese) {
                // Runs on the first batch of a pending-merge stretch only, guarded by
                // AvWidthsJapanese.
                SumBannerSelected();
                AvWidthsJapanese = true;
            }
        } else {
            AvWidthsJapanese = false;
        }
        super.addAll(messages);
    }

    /**
     * Footer shows when the conversation is waiting (SumBannerSelected(), LastPanningGateways() or
     * pendingMerge) and either LastPanningGateways.SwipeSigningRestores() is true or the caller
     * forces it. All values are read when the posted task runs. Example: pending, not forced,
     * SwipeSigningRestores() false gives hidden.
     */
    void DayNegateConstructor(final boolean fromSubDimmingSynchronize) {
        AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                if (ListsBiggerIntersects_2.this.PsGallonHorizontal == null) {
                    return;
                }
                boolean shouldShowLoadingFooter = (ListsBiggerIntersects_2.this.LastPanningGateways.PsGallonHorizontal().SumBannerSelected()
                        || ListsBiggerIntersects_2.this.LastPanningGateways.PsGallonHorizontal().LastPanningGateways()
                        || ListsBiggerIntersects_2.this.pendingMerge) &&
                        (ListsBiggerIntersects_2.this.LastPanningGateways.SwipeSigningRestores() || fromSubDimmingSynchronize);
                ListsBiggerIntersects_2.this.SubDimmingSynchronize(shouldShowLoadingFooter);
            }
        });
    }

    @Override
    public void PsGallonHorizontal(final Exception exception) {
        // Logs the failure, then posts the footer reset and status choice: DiscRotorsDesignated
        // while offline, otherwise WhileEpilogRecovered.
        com.helpshift.util.SeedEquallyReversing.PsGallonHorizontal(AliveZoomingInteract, "Error filing a pre-issue", exception);
        AtopLegibleTranslates.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                ListsBiggerIntersects_2.this.DayNegateConstructor(false);
                if (ListsBiggerIntersects_2.this.ToolErrorsDetaching() != null) {
                    int errorStatus = !ListsBiggerIntersects_2.this.NonceStylusDistinguished ? ListsBiggerIntersects_2.DiscRotorsDesignated : ListsBiggerIntersects_2.WhileEpilogRecovered;
                    ListsBiggerIntersects_2.this.ToolErrorsDetaching().StoreCarrierContinued(errorStatus);
                }
            }
        });
    }

    @Override
    public void HopAffineSurrogate() {
        CompMachineExecuting();
        // A retry happens only when the last message on screen is a LanviNix_2. The delegate's
        // SeedEquallyReversing() at the end runs in every case.
        CidEnergyQuaternion latestTypedMsg = ArrowManagedMisspelled().SumBannerSelected();
        if (latestTypedMsg != null && (latestTypedMsg instanceof com.helpshift.conversation.activeconversation.message.LanviNix_2)) {
            SumBannerSelected();
            GroupDescendDispense();

            final CidEnergyQuaternion finalLatestTypedMsg = latestTypedMsg;
            AtopLegibleTranslates.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                                                           @Override
                                                           public void SdItalianRemoving() {
                                                               com.helpshift.conversation.activeconversation.message.LanviNix_2 failedMessage = (com.helpshift.conversation.activeconversation.message.LanviNix_2) finalLatestTypedMsg;
                                                               try {
                                                                   // Resends the text stored on that message's input
                                                                   // config with flag true. Error handling matches the
                                                                   // send in PropsQuarterRendering.
                                                                   ListsBiggerIntersects_2.this.LastPanningGateways.PsGallonHorizontal().HopAffineSurrogate(failedMessage.AvWidthsJapanese.AloneWeightDictionaries, failedMessage, true);
                                                               } catch (final RootAPIException exception) {
                                                                   ListsBiggerIntersects_2.this.IssueRetainAdaptive(exception);
                                                                   throw exception;
                                                               }
                                                               ListsBiggerIntersects_2.this.DayNegateConstructor(true);
                                                           }
                                                       }
            );
        }
        ToolErrorsDetaching().SeedEquallyReversing();
    }

    /**
     * Builds the two-message pair that replaces one FAQ-list option message. Both parts are set up
     * with the same two values before pairing, and null input gives null.
     */
    DcMergingPreviously<CidEnergyQuaternion, AboveRepeatVersions> DimSectionTriggers(com.helpshift.conversation.activeconversation.message.SeedEquallyReversing seedDM) {
        if (seedDM == null) {
            return null;
        }
        CidEnergyQuaternion pendingIssueMessage = new com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected(seedDM);
        AboveRepeatVersions nextStepMessage = new AboveRepeatVersions(seedDM);
        nextStepMessage.LoseWriterSmallest(AtopLegibleTranslates, YelpQualityClinical);
        pendingIssueMessage.LoseWriterSmallest(AtopLegibleTranslates, YelpQualityClinical);
        return new DcMergingPreviously<>(pendingIssueMessage, nextStepMessage);
    }

    /**
     * Same as DimSectionTriggers but for an admin-text option message, with a different first
     * element type.
     */
    DcMergingPreviously<CidEnergyQuaternion, AboveRepeatVersions> LaUnableThickness(com.helpshift.conversation.activeconversation.message.AloneWeightDictionaries_2 uiInputDM) {
        if (uiInputDM == null) {
            return null;
        }
        CidEnergyQuaternion pendingIssueMessage = new com.helpshift.conversation.activeconversation.message.ColsSoccerChromatic_2(uiInputDM);
        AboveRepeatVersions nextStepMessage = new AboveRepeatVersions(uiInputDM);
        nextStepMessage.LoseWriterSmallest(AtopLegibleTranslates, YelpQualityClinical);
        pendingIssueMessage.LoseWriterSmallest(AtopLegibleTranslates, YelpQualityClinical);
        return new DcMergingPreviously<>(pendingIssueMessage, nextStepMessage);
    }

    @Override
    protected void SetupCatalanGenerate() {
        // The greeting is added only after the superclass has set up the view.
        super.SetupCatalanGenerate();
        MachCarrierNavigation();
    }

    /**
     * Displays the greeting message for a new conversation.
     */
    private void MachCarrierNavigation() {
        //If this is a fresh conversation, display greeting message if present.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().AloneWeightDictionaries) &&
                com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().LanviNix)) {
            //Display optional greeting message
            String greetingText = AloneWeightDictionaries_4.PsGallonHorizontal("conversationGreetingMessage");
            // An empty greeting text, as judged by the helper, adds nothing.
            if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(greetingText)) {
                // The time string comes from YelpQualityClinical and is parsed back to its epoch,
                // so both stored forms match.
                String createdAt = com.helpshift.common.util.SdItalianRemoving.LanviNix(YelpQualityClinical);
                long messageCreatedAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(createdAt);
                final CidEnergyQuaternion greetingMessage = new com.helpshift.conversation.activeconversation.message.ColsSoccerChromatic_2(
                        "",
                        greetingText,
                        createdAt,
                        messageCreatedAt,
                        "Bot");
                greetingMessage.LoseWriterSmallest(AtopLegibleTranslates, YelpQualityClinical);
                // Tagged with the active conversation's id, as XyGestureAllocation and other
                // lookups match messages by that id.
                greetingMessage.StoreCarrierContinued = LastPanningGateways.PsGallonHorizontal().ColsSoccerChromatic;
                CidEnergyQuaternion.PsGallonHorizontal(Collections.singletonList(greetingMessage));
            }
        }
    }

    @Override
    public void SoundMaskingCompared(long reviewRating) {
        AliveZoomingInteract();
    }

    private void MindScreenSpeakers() {
        TitleMeasureKilohertz.ListsBiggerIntersects(false);
    }

    /**
     * Stores the selected option on the conversation the message belongs to.
     */
    public void XyGestureAllocation(final CidEnergyQuaternion message, final String optionLabel, final String selectedOptionTitle) {
        // A blank title, as judged by the helper, stores nothing.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(selectedOptionTitle)) {
            return;
        }
        // Id and message id are read now, so the queued task uses the values from the time of the
        // call.
        final Long conversationId = message.StoreCarrierContinued;
        final String messageId = message.AtopLegibleTranslates;
        AtopLegibleTranslates.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                SdItalianRemoving targetConversation = null;
                // Linear search by id; if no conversation matches, the selection is dropped.
                for (SdItalianRemoving conversation : ListsBiggerIntersects_2.this.LastPanningGateways.AtopLegibleTranslates()) {
                    if (conversation.ColsSoccerChromatic.equals(conversationId)) {
                        targetConversation = conversation;
                        break;
                    }
                }
                if (targetConversation != null) {
                    //Set the selected option.
                    targetConversation.DiscRotorsDesignated(messageId, optionLabel, selectedOptionTitle);
                }
            }
        });
    }

    @Override
    protected LastPanningGateways_2 SkipDisposeDeclaration(com.helpshift.common.domain.LanviNix_2 conversationThreadDataModel) {
        // Always a LanviNix_2, which is what ArrowManagedMisspelled's cast relies on.
        return new LanviNix_2(conversationThreadDataModel);
    }

    @Override
    public void UndoDerivedResources() {
        super.UndoDerivedResources();
        if (restoreConversation) {
            // Restore order: prepare StoreCarrierContinued, then set the active conversation. The
            // conversation is ModelRequireInformation() or, if that is null,
            // TitleMeasureKilohertz(). Loading, greeting and the view call follow once it is set.
            StoreCarrierContinued.LanviNix();
            SdItalianRemoving conversation = ColsSoccerChromatic.ModelRequireInformation();
            if (conversation == null) {
                conversation = ColsSoccerChromatic.TitleMeasureKilohertz();
            }
            LastPanningGateways.DcMergingPreviously(conversation);
            UsersBatteryCheckpoint();
            ArcRhythmSerialized();

            SetupCatalanGenerate();

            PsGallonHorizontal.IronPhraseNautical();
        } else {
            // Without restoring, only the view's BayerPolicyCoordinator runs.
            PsGallonHorizontal.BayerPolicyCoordinator();
        }
    }

    /**
     * Marks the network as available again.
     */
    public void SlantVolumesDissolve() {
        NonceStylusDistinguished = true;
        // If both fields of the active conversation pass the helper check, creation starts;
        // otherwise only the footer is recomputed. The banner is then hidden directly, not through
        // a posted task.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().AloneWeightDictionaries) &&
                com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().LanviNix)) {
            MathPleaseNegotiate();
        } else {
            RankNativeVariable();
        }
        ToolErrorsDetaching().MmAmpereUnexpected();
    }

    @Override
    public void UsersBatteryCheckpoint() {
        super.UsersBatteryCheckpoint();
        // Same test as in SlantVolumesDissolve. In the else branch the returned list is dropped,
        // so only the flag updates and footer recompute matter.
        if (com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().AloneWeightDictionaries) &&
                com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LastPanningGateways.PsGallonHorizontal().LanviNix)) {
            MathPleaseNegotiate();
        } else {
            ImageLimitedUnreliable(LastPanningGateways.PsGallonHorizontal().SeedEquallyReversing_2);
        }
    }

    ConversationDelegate ToolErrorsDetaching() {
        // Casts the view field, so it is null whenever PsGallonHorizontal is null; the posted
        // tasks check for that.
        return (ConversationDelegate) PsGallonHorizontal;
    }
}
