/*
 * Holds one conversation's state, such as ids, issue state, CSAT fields and flags, together with
 * the observable list of messages it shows, and drives both the user's outgoing replies and the
 * merging of server data. Outgoing replies are built with a local change id and a created-at time
 * from the platform, passed to DimPeriodsRetransmit, added to SeedEquallyReversing_2 and sent
 * either directly or through UndoDerivedResources. Server data arrives through
 * DrumWrapperManagement or MakeCommonCanonical, which copy fields and then call
 * HeapBushelsStationary to match pushed messages against stored ones. The object observes its
 * messages and re-publishes their changes through the list. FunkAngularActivation must run before
 * the methods that use DimPeriodsRetransmit, MakeCommonCanonical or the domain, since the
 * data-only constructor leaves them null.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.analytics.AnalyticsEventType;
import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.SeedEquallyReversing.LoseWriterSmallest;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.common.util.HSObservableList;
import com.helpshift.conversation.activeconversation.message.AdminImageAttachmentMessageDM;
import com.helpshift.conversation.activeconversation.message.AtopLegibleTranslates_2;
import com.helpshift.conversation.activeconversation.message.BayerPolicyCoordinator;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.DimPeriodsRetransmit;
import com.helpshift.conversation.activeconversation.message.DiscRotorsDesignated;
import com.helpshift.conversation.activeconversation.message.FrameIntegerResponses;
import com.helpshift.conversation.activeconversation.message.IronPhraseNautical;
import com.helpshift.conversation.activeconversation.message.MessageType;
import com.helpshift.conversation.activeconversation.message.SkipDisposeDeclaration;
import com.helpshift.conversation.activeconversation.message.StoreCarrierContinued;
import com.helpshift.conversation.activeconversation.message.SumBannerSelected;
import com.helpshift.conversation.activeconversation.message.SwipeSigningRestores;
import com.helpshift.conversation.activeconversation.message.TitleMeasureKilohertz;
import com.helpshift.conversation.activeconversation.message.UserMessageState;
import com.helpshift.conversation.activeconversation.message.WhileEpilogRecovered;
import com.helpshift.conversation.activeconversation.message.YelpQualityClinical;
import com.helpshift.conversation.dto.IssueState;
import com.helpshift.conversation.states.ConversationCSATState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Domain model of a single conversation and its messages.
 */
public class SdItalianRemoving implements Observer, ListsBiggerIntersects_2, ConversationDM {
    /**
     * Log tag for the status-change and CSAT-state messages written by TiedScreenHandball and
     * UsersBatteryCheckpoint.
     */
    private static final String TAG = "Helpshift_ConvDM";

    public String AliveZoomingInteract;
    /**
     * Issue id: used in the "/issues/" messages path, in the customer-survey URL and in analytics
     * events, and copied from server data by both update methods.
     */
    public String AloneWeightDictionaries;
    AboveRepeatVersions AvWidthsJapanese;
    /**
     * CSAT feedback text; IllProvidePreparing trims it before it is sent as "feedback".
     */
    public String BayerPolicyCoordinator;
    /**
     * Set by ZonesMissingAutomotive; when true, WhileEpilogRecovered() adds one to the unread
     * count.
     */
    public boolean CidEnergyQuaternion;
    /**
     * Local id: the key used to load stored messages, stamped into each new message's
     * StoreCarrierContinued and updated for shown messages by EachHuggingUnwrapping.
     */
    public Long ColsSoccerChromatic;
    /**
     * When true, RulesLegacyInternal returns false unless the conversation is an active pre-issue;
     * it is copied from server data only in MakeCommonCanonical.
     */
    public boolean DcMergingPreviously;
    /**
     * Obtained from the platform in FunkAngularActivation; loads messages by local id, takes
     * single messages and lists of messages, and receives the conversation itself after state
     * changes.
     */
    private com.helpshift.conversation.LanviNix.SdItalianRemoving DimPeriodsRetransmit;
    public long DiscRotorsDesignated;
    /**
     * Optional delegate told about status changes; TiedScreenHandball checks it for null, so
     * LaVortexGranularity may clear it.
     */
    private LastPanningGateways_2 DrumWrapperManagement;
    /**
     * Runs background tasks, records analytics and failed events, and supplies the auth failure
     * notifier.
     */
    com.helpshift.common.domain.LanviNix_2 FinStylingTelephony;
    /**
     * Result of the last bot-control scan (TitleMeasureKilohertz); while true,
     * ScopeHistoryRearrange reports no expiry.
     */
    private boolean FrameIntegerResponses;
    private LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving IronPhraseNautical;
    public String ListsBiggerIntersects;
    /**
     * Guards HelloCalorieOrdering so its domain call runs once; the scoped-reply path in
     * AtopLegibleTranslates clears it again.
     */
    public boolean LoseWriterSmallest;
    /**
     * Queried with keys such as "conversationalIssueFiling" and "customerSatisfactionSurvey", and
     * its flags steer resolution handling.
     */
    private LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving MakeCommonCanonical;
    /**
     * Expiry answer used by ScopeHistoryRearrange only while the state is RESOLUTION_REJECTED; set
     * by LyricPilatesConnections.
     */
    private boolean MountUptimeAccurate;
    public boolean NonceStylusDistinguished;
    /**
     * Timestamp in milliseconds, set to the current time by AliveZoomingInteract() or to a given
     * time by LatinExpectAttempting.
     */
    public long PaperUndoingInsertion;
    /**
     * The user passed to every send call and used to build request data.
     */
    com.helpshift.account.domainmodel.ColsSoccerChromatic_2 SumBannerSelected;
    /**
     * CSAT rating; IllProvidePreparing clamps it to 0..5, OffSuspendAttribution stores it
     * unchanged.
     */
    public int SwipeSigningRestores;
    /**
     * Pre-issue id, used in the "/preissues/" messages path.
     */
    public String LanviNix;
    /**
     * Completion flag set by PropsQuarterRendering; when true it stops resolved and rejected
     * conversations from counting in RulesLegacyInternal.
     */
    public boolean WhileEpilogRecovered;
    /**
     * Conversation type; the value "preissue" marks a pre-issue.
     */
    public String YelpQualityClinical;

    /**
     * Scoped messages that still wait for a reply, keyed by their id
     */
    private final Map<String, BayerPolicyCoordinator> LastPanningGateways = new HashMap<>();

    /**
     * Messages shown for this conversation; messages added through this class are registered with
     * this object as observer, and CapsQuarterPassword replaces the whole list.
     */
    public HSObservableList<CidEnergyQuaternion> SeedEquallyReversing_2 = new HSObservableList<>();

    /**
     * The CSAT state of this conversation
     */
    public ConversationCSATState AboveRepeatVersions = ConversationCSATState.NONE;
    /**
     * Fields from here on are set by the data-only constructor and copied by both server update
     * methods.
     */
    public String PsGallonHorizontal;
    /**
     * Serialize id, returned by SoundMaskingCompared() and changed by ArcRhythmSerialized.
     */
    private String SkipDisposeDeclaration;
    /**
     * Creation time, also the fallback of getLastUpdated.
     */
    private long TapsChunkyAppending;
    public String MmAmpereUnexpected;
    /**
     * Text parsed by getLastUpdated as the updated-at time.
     */
    public String StoreCarrierContinued;
    /**
     * Copied from server data only when non-null, and written into messages as their
     * CidEnergyQuaternion value when they are marked read.
     */
    public String SoundMaskingCompared;
    /**
     * Copied into each message's SwipeSigningRestores field when messages are wired up or merged.
     */
    public boolean TitleMeasureKilohertz_2;

    /**
     * The current state of the conversation
     */
    public IssueState AtopLegibleTranslates;

    /**
     * Builds a conversation wired to platform, domain and user; FunkAngularActivation derives the
     * remaining collaborators from them.
     */
    public SdItalianRemoving(AboveRepeatVersions AvWidthsJapanese, com.helpshift.common.domain.LanviNix_2 FinStylingTelephony,
            com.helpshift.account.domainmodel.ColsSoccerChromatic_2 SumBannerSelected) {
        FunkAngularActivation(AvWidthsJapanese, FinStylingTelephony, SumBannerSelected);
    }

    /**
     * Sets only data fields: platform, domain, user and the derived collaborators stay null until
     * FunkAngularActivation is called.
     */
    public SdItalianRemoving(String psGallonHorizontal, IssueState issueState, String skipDisposeDeclaration, long createdAt,
            String mmAmpereUnexpected, String storeCarrierContinued, String soundMaskingCompared,
            boolean titleMeasureKilohertz) {
        PsGallonHorizontal = psGallonHorizontal;
        SkipDisposeDeclaration = skipDisposeDeclaration;
        TapsChunkyAppending = createdAt;
        MmAmpereUnexpected = mmAmpereUnexpected;
        StoreCarrierContinued = storeCarrierContinued;
        SoundMaskingCompared = soundMaskingCompared;
        TitleMeasureKilohertz_2 = titleMeasureKilohertz;
        AtopLegibleTranslates = issueState;
    }

    /**
     * Stores the three collaborators and derives the store, IronPhraseNautical,
     * MakeCommonCanonical and DiscRotorsDesignated from them; platform, domain and user must be
     * non-null because a method is called on each.
     */
    public void FunkAngularActivation(AboveRepeatVersions platform,
            com.helpshift.common.domain.LanviNix_2 domain,
            com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user) {
        AvWidthsJapanese = platform;
        FinStylingTelephony = domain;
        SumBannerSelected = user;
        DimPeriodsRetransmit = platform.DimPeriodsRetransmit();
        IronPhraseNautical = domain.StoreCarrierContinued();
        MakeCommonCanonical = domain.SoundMaskingCompared();
        DiscRotorsDesignated = user.AboveRepeatVersions();
    }

    @Override
    public boolean LastPanningGateways() {
        // Comparing from the literal side makes a null type give false instead of throwing.
        return "preissue".equals(YelpQualityClinical);
    }

    @Override
    public String ColsSoccerChromatic() {
        return LanviNix;
    }

    @Override
    public String SdItalianRemoving() {
        return AloneWeightDictionaries;
    }

    /**
     * Decides whether the conversation counts for WhileEpilogRecovered(); the checks run in a
     * fixed order, so an earlier match wins over later ones.
     */
    public boolean RulesLegacyInternal() {
        // A pre-issue without a server id only counts when conversational issue filing is enabled
        if (!MakeCommonCanonical.LastPanningGateways("conversationalIssueFiling")
                && LastPanningGateways() && com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(LanviNix)) {
            return false;
        }
        // An active pre-issue is accepted before DcMergingPreviously is looked at, so that flag
        // only hides other conversations, including active ones that are not pre-issues.
        if (LastPanningGateways() && SumBannerSelected()) {
            return true;
        } else if (DcMergingPreviously) {
            return false;
        } else if (SumBannerSelected()) {
            return true;
        } else if (AtopLegibleTranslates == IssueState.RESOLUTION_REQUESTED) {
            return true;
        } else if (AtopLegibleTranslates == IssueState.RESOLUTION_ACCEPTED ||
                AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED ||
                AtopLegibleTranslates == IssueState.ARCHIVED) {
            // For example, an ARCHIVED conversation with WhileEpilogRecovered false and the
            // MakeCommonCanonical flag false counts; setting either flag hides it.
            return !WhileEpilogRecovered && !MakeCommonCanonical.CidEnergyQuaternion();
        } else {
            // REJECTED needs the same two checks and, for a pre-issue, also needs the
            // LanviNix comparison to be above zero; every state not handled above
            // returns false.
            return AtopLegibleTranslates == IssueState.REJECTED &&
                    !WhileEpilogRecovered && !MakeCommonCanonical.CidEnergyQuaternion() &&
                    !(LastPanningGateways() && com.helpshift.conversation.SdItalianRemoving.LanviNix(DimPeriodsRetransmit, ColsSoccerChromatic) <= 0);
        }
    }

    /**
     * Changes the conversation status, saves it and notifies the delegate
     *
     * @param status The new status of the conversation
     */
    public void TiedScreenHandball(IssueState status) {
        // Repeating the current status does nothing: no log, no side effects, no save and no
        // delegate call.
        if (AtopLegibleTranslates == status) {
            return;
        }
        com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "Changing conversation status from: " + AtopLegibleTranslates + ", new status: " + status + ", for: " + AloneWeightDictionaries);
        // The field is set before SetupCatalanGenerate because that method switches on the new
        // state and may start further changes.
        AtopLegibleTranslates = status;
        // Side effects can nest: changing to RESOLUTION_REQUESTED may auto-accept, which runs
        // TiedScreenHandball(RESOLUTION_ACCEPTED) inside this call before the outer save.
        SetupCatalanGenerate();
        DimPeriodsRetransmit.MmAmpereUnexpected(this);
        if (DrumWrapperManagement != null) {
            // The field, not the parameter, is passed, so after a nested change the delegate sees
            // the latest state, e.g. RESOLUTION_ACCEPTED rather than RESOLUTION_REQUESTED.
            DrumWrapperManagement.ColsSoccerChromatic(AtopLegibleTranslates);
        }

    }

    /**
     * @return The URL path of the messages of the current conversation
     */
    private String BayerPolicyCoordinator() {
        // Pre-issues use the LanviNix id, and issues use AloneWeightDictionaries. For
        // example, a pre-issue with id "12" gives "/preissues/12/messages/".
        return LastPanningGateways() ? "/preissues/" + ColsSoccerChromatic() + "/messages/" : "/issues/" + SdItalianRemoving() + "/messages/";
    }

    /**
     * Stores the delegate that TiedScreenHandball informs; null turns the notification off.
     */
    void LaVortexGranularity(LastPanningGateways_2 delegate) {
        DrumWrapperManagement = delegate;
    }

    public void HelloCalorieOrdering() {
        // Runs the domain call and saves once; later calls do nothing until the flag is reset to
        // false.
        if (!LoseWriterSmallest) {
            FinStylingTelephony.YelpQualityClinical().ColsSoccerChromatic();
            LoseWriterSmallest = true;
            DimPeriodsRetransmit.MmAmpereUnexpected(this);
        }
    }

    /**
     * Registers this object on every shown message so update() republishes their changes; call it
     * after the list was filled without observers, e.g. through CapsQuarterPassword.
     */
    void QuadYellowAdvertisement() {
        for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
            message.addObserver(this);
        }
    }

    public void NonceStylusDistinguished() {
        // Same automatic acceptance that SetupCatalanGenerate applies when entering
        // RESOLUTION_REQUESTED, guarded by the MakeCommonCanonical flag.
        if (AtopLegibleTranslates == IssueState.RESOLUTION_REQUESTED && !MakeCommonCanonical.LoseWriterSmallest()) {
            SkipDisposeDeclaration(true);
        }
    }

    /**
     * Sets the CSAT rating, state and feedback
     *
     * @param rating   The numeric rating given by the user
     * @param state    Conversation feedback question state
     * @param feedback The user remarks for the rating given
     */
    public void OffSuspendAttribution(int rating, ConversationCSATState state, String feedback) {
        // Unlike IllProvidePreparing, the values are taken as given: no clamping, trimming, save
        // or submit.
        SwipeSigningRestores = rating;
        AboveRepeatVersions = state;
        BayerPolicyCoordinator = feedback;
    }

    /**
     * Sends the reply created by the given picker message.
     *
     * @param picker The picker which is being handled
     */
    public void PaperUndoingInsertion(final SwipeSigningRestores picker) {
        // The picker builds its own reply; a null reply means nothing is sent.
        final com.helpshift.conversation.activeconversation.message.SdItalianRemoving message = picker.BayerPolicyCoordinator(FinStylingTelephony, AvWidthsJapanese);
        if (message != null) {
            UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    try {
                        message.DiscRotorsDesignated(SdItalianRemoving.this.SumBannerSelected, SdItalianRemoving.this);
                        // The picker is updated only after the reply was sent without an
                        // exception.
                        picker.SwipeSigningRestores(SdItalianRemoving.this.AvWidthsJapanese);
                    } catch (RootAPIException e) {
                        // Any failure other than an archived conversation marks the picker and is
                        // rethrown so UndoDerivedResources can record retriable ones; an archived
                        // conversation is absorbed by switching to ARCHIVED.
                        if (e.exceptionType != NetworkException.CONVERSATION_ARCHIVED) {
                            picker.WhileEpilogRecovered(true);
                            throw e;
                        }
                        SdItalianRemoving.this.TiedScreenHandball(IssueState.ARCHIVED);
                    }
                }
            });
        }
    }

    public void PropsQuarterRendering(boolean completed, boolean isNetworkAvailable) {
        // The flag is always stored, but the conversation is saved only when the network is
        // available.
        WhileEpilogRecovered = completed;
        if (isNetworkAvailable) {
            DimPeriodsRetransmit.MmAmpereUnexpected(this);
        }
    }

    public void ZonesMissingAutomotive(boolean isPreIssueCreation, boolean isBackgroundEvent) {
        // Nothing happens when the flag already matches; a changed flag is saved only for
        // background events, e.g. (true, false) on a false flag sets it without saving.
        if (CidEnergyQuaternion != isPreIssueCreation) {
            CidEnergyQuaternion = isPreIssueCreation;
            if (isBackgroundEvent) {
                DimPeriodsRetransmit.MmAmpereUnexpected(this);
            }
        }
    }

    public void AliveZoomingInteract() {
        // Only updates the field; LatinExpectAttempting is the variant that also saves.
        PaperUndoingInsertion = System.currentTimeMillis();
    }

    public void ArcRhythmSerialized(String serializeId) {
        // The serialize id changes only when the common helper check on the new value returns
        // false; otherwise the old one stays.
        if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(serializeId)) {
            SkipDisposeDeclaration = serializeId;
        }
    }

    public String SoundMaskingCompared() {
        return SkipDisposeDeclaration;
    }

    /**
     * Sends the user's answer to a resolution request and updates the status accordingly
     */
    public void SkipDisposeDeclaration(boolean accepted) {
        // Both answers share this local change id, and the created-at time is derived from it by
        // the same helper.
        final String localChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);
        if (accepted) {
            final AtopLegibleTranslates_2 message = new AtopLegibleTranslates_2("Accepted the solution",
                    localChangeId, createdAt, "mobile", 1);
            // The acceptance message is wired to domain and platform before it is passed on and
            // sent.
            message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
            message.StoreCarrierContinued = ColsSoccerChromatic;
            // The accepted message goes to DimPeriodsRetransmit but is never added to
            // SeedEquallyReversing_2 here. The rejected branch goes through LanviNix,
            // which also shows the message when its own check allows.
            DimPeriodsRetransmit.AliveZoomingInteract(message);
            UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    try {
                        // Sending runs in the background, so the state change and analytics below
                        // happen before the result is known.
                        message.DiscRotorsDesignated(SdItalianRemoving.this.SumBannerSelected, SdItalianRemoving.this);
                    } catch (RootAPIException e) {
                        // An archived conversation is absorbed as a state change; other failures
                        // go on to UndoDerivedResources, which records retriable ones.
                        if (e.exceptionType == NetworkException.CONVERSATION_ARCHIVED) {
                            SdItalianRemoving.this.TiedScreenHandball(IssueState.ARCHIVED);
                        } else {
                            throw e;
                        }
                    }
                }
            });
            // Entering RESOLUTION_ACCEPTED makes SetupCatalanGenerate run HelloCalorieOrdering as
            // well.
            TiedScreenHandball(IssueState.RESOLUTION_ACCEPTED);

            FinStylingTelephony.SdItalianRemoving().YelpQualityClinical(AnalyticsEventType.RESOLUTION_ACCEPTED, AloneWeightDictionaries);
            FinStylingTelephony.YelpQualityClinical().StoreCarrierContinued("User accepted the solution");
        } else {
            final YelpQualityClinical message = new YelpQualityClinical("Did not accept the solution", localChangeId, createdAt, "mobile", 1);
            message.StoreCarrierContinued = ColsSoccerChromatic;
            // Unlike the accepted branch, the rejection is shown when its own check allows,
            // through ListsBiggerIntersects.
            LanviNix(message);
            UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    try {
                        message.DiscRotorsDesignated(SdItalianRemoving.this.SumBannerSelected, SdItalianRemoving.this);
                    } catch (RootAPIException e) {
                        if (e.exceptionType == NetworkException.CONVERSATION_ARCHIVED) {
                            SdItalianRemoving.this.TiedScreenHandball(IssueState.ARCHIVED);
                        } else {
                            throw e;
                        }
                    }
                }
            });
            // RESOLUTION_REJECTED has no special case in SetupCatalanGenerate, so only the expiry
            // refresh runs.
            TiedScreenHandball(IssueState.RESOLUTION_REJECTED);

            FinStylingTelephony.SdItalianRemoving().YelpQualityClinical(AnalyticsEventType.RESOLUTION_REJECTED, AloneWeightDictionaries);
            FinStylingTelephony.YelpQualityClinical().StoreCarrierContinued("User rejected the solution");
        }
    }

    /**
     * Method to add a conversation entry to the internal list to be shown on view
     *
     * @param message The conversation entry to show on view
     */
    void ListsBiggerIntersects(CidEnergyQuaternion message) {
        // The message is wired up even when it is not shown, so callers can still send it.
        message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
        // Only messages that pass their own check are observed, appended and followed by a full
        // reprocessing of the shown list.
        if (message.SeedEquallyReversing()) {
            message.addObserver(this);
            SeedEquallyReversing_2.add(message);
            ThickPacketsMirrored();
        }
    }

    /**
     * Like ListsBiggerIntersects but unconditional: the message is passed to the store first, then
     * shown without its own check and without reprocessing the list.
     */
    private void AloneWeightDictionaries(CidEnergyQuaternion message) {
        DimPeriodsRetransmit.AliveZoomingInteract(message);
        message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
        message.addObserver(this);
        SeedEquallyReversing_2.add(message);
    }

    /**
     * Passes the message to the store, then shows it only if its check allows.
     */
    private void LanviNix(CidEnergyQuaternion message) {
        DimPeriodsRetransmit.AliveZoomingInteract(message);
        ListsBiggerIntersects(message);
    }

    /**
     * Runs the given network action in the background and records failed retriable calls
     */
    private void UndoDerivedResources(final com.helpshift.common.domain.ListsBiggerIntersects_2 action) {
        // The action runs through the domain's DiscRotorsDesignated; failures surface there, not
        // to the caller of UndoDerivedResources.
        FinStylingTelephony.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                try {
                    action.SdItalianRemoving();
                } catch (RootAPIException e) {
                    // NON_RETRIABLE and USER_PRE_CONDITION_FAILED are swallowed; other API
                    // failures are recorded as a CONVERSATION event with the server status code
                    // and then rethrown. Exceptions of other types pass through untouched.
                    if (e.exceptionType != NetworkException.NON_RETRIABLE
                            && e.exceptionType != NetworkException.USER_PRE_CONDITION_FAILED) {
                        SdItalianRemoving.this.FinStylingTelephony.AloneWeightDictionaries()
                                .AtopLegibleTranslates(AutoRetryFailedEventDM.EventType.CONVERSATION,
                                        e.getServerStatusCode());
                        throw e;
                    }
                }
            }
        });
    }

    void BadCenterUnsupported(List<CidEnergyQuaternion> messages) {
        // Hands the list to a static helper of the conversation package; ThickPacketsMirrored and
        // HeapBushelsStationary use it before expiry handling.
        com.helpshift.conversation.SdItalianRemoving.AtopLegibleTranslates(messages);
    }

    public void ThickPacketsMirrored() {
        // Reprocesses the whole shown list; ListsBiggerIntersects calls it after each appended
        // message.
        BadCenterUnsupported(SeedEquallyReversing_2);
    }

    private void HeavyHyphensIrregular(CidEnergyQuaternion message, boolean shouldExpire) {
        // Three message kinds receive the expire flag through their own setters; other kinds are
        // left as they are.
        if (message instanceof FrameIntegerResponses) {
            ((FrameIntegerResponses) message).AvWidthsJapanese(shouldExpire);
        } else if (message instanceof WhileEpilogRecovered) {
            ((WhileEpilogRecovered) message).BayerPolicyCoordinator(shouldExpire);
        } else if (message instanceof DiscRotorsDesignated) {
            ((DiscRotorsDesignated) message).FinStylingTelephony(shouldExpire);
        }
    }

    private void StopsSliderLifetime(int option_index, String message_body, String parent_id) {
        // Builds the reply to a scoped message: option_index is a reply code, message_body
        // optional text and parent_id the scoped message's id.
        final String localChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);
        final TitleMeasureKilohertz message = new TitleMeasureKilohertz(null, localChangeId, createdAt, "mobile", parent_id, 1);
        message.DimPeriodsRetransmit = option_index;
        message.IronPhraseNautical = message_body;
        message.StoreCarrierContinued = ColsSoccerChromatic;
        message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
        // Shown unconditionally before sending, so the reply appears even if the background send
        // fails.
        AloneWeightDictionaries(message);

        UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                // No exception handling here, so failures are left to UndoDerivedResources.
                message.DiscRotorsDesignated(SdItalianRemoving.this.SumBannerSelected, SdItalianRemoving.this);
            }
        });
    }

    /**
     * Answers the latest scoped message; the result is true only for the final branch, even though
     * the other branches also send a reply.
     */
    public boolean AtopLegibleTranslates(int option_index, String message_body, boolean retry) {
        boolean sent = false;
        // Nothing is sent when the list is empty, the last message is not a scoped message, or
        // that message was already answered.
        if (SeedEquallyReversing_2 == null || SeedEquallyReversing_2.size() <= 0) {
            return sent;
        }
        CidEnergyQuaternion lastMessage = SeedEquallyReversing_2.get(SeedEquallyReversing_2.size()-1);
        if(!(lastMessage instanceof BayerPolicyCoordinator)) {
            return sent;
        }
        BayerPolicyCoordinator lastScopedMessage = (BayerPolicyCoordinator) lastMessage;
        if(lastScopedMessage.SwipeSigningRestores()) {
            return sent;
        }

        // The checks are ordered: option 1 gives code 1, then retry gives code 4, option 2 code 3,
        // and text gives code 2. For example, option 3 with retry false and body "hi" sends code 2
        // with "hi".
        if(option_index == 1) {
            StopsSliderLifetime(1, null, lastScopedMessage.AtopLegibleTranslates);
        } else if(retry) {
            StopsSliderLifetime(4, null, lastScopedMessage.AtopLegibleTranslates);
        } else if (option_index == 2) {
            StopsSliderLifetime(3, null, lastScopedMessage.AtopLegibleTranslates);
        } else if (message_body != null && !message_body.equals(AloneWeightDictionaries)) {
            StopsSliderLifetime(2, message_body, lastScopedMessage.AtopLegibleTranslates);
        } else {
            // The state is set directly, not through TiedScreenHandball, so SetupCatalanGenerate
            // and the delegate are skipped; clearing LoseWriterSmallest lets HelloCalorieOrdering
            // run again later.
            AtopLegibleTranslates = IssueState.WAITING_FOR_AGENT;
            LoseWriterSmallest = false;
            DimPeriodsRetransmit.MmAmpereUnexpected(this);
            // Create local message to show message to the user
            final String localChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
            long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);
            // The reply refers to the scoped message's id, which ArtBypassFiltered uses to pair
            // them when data is merged later.
            final StoreCarrierContinued response = new StoreCarrierContinued(null, localChangeId, createdAt, "mobile", lastScopedMessage.AtopLegibleTranslates, 1);
            response.StoreCarrierContinued = ColsSoccerChromatic;
            response.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
            AloneWeightDictionaries(response);
            ((BayerPolicyCoordinator)lastMessage).WhileEpilogRecovered(true);
            // The scoped message is marked answered and saved before the reply is sent, so a
            // repeated call returns false at the check above.
            AvWidthsJapanese.DimPeriodsRetransmit().AliveZoomingInteract(((BayerPolicyCoordinator)lastMessage));
            UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                @Override
                public void SdItalianRemoving() {
                    response.DiscRotorsDesignated(SdItalianRemoving.this.SumBannerSelected, SdItalianRemoving.this);
                }
            });
            sent = true;
        }
        return sent;
    }

    /**
     * Indexes stored messages by their id and by the server id they refer to
     */
    private void TapsChunkyAppending(boolean sorted, Map<String, CidEnergyQuaternion> preCreationReferredMessages, Map<String, CidEnergyQuaternion> postCreationReferredMessages) {
        // Fills two lookup maps from the stored messages: one keyed by the message's own id, one
        // keyed by the server id it refers to.
        Iterator<CidEnergyQuaternion> iterator = null;

        // The flag comes from HeapBushelsStationary's shouldExpire; when true, stored messages are
        // replaced by their shown copies with the same server id. For example, stored [A(5), B(6)]
        // and shown A'(5) iterate as [A', B].
        if (sorted) {
            List<CidEnergyQuaternion> pagedMessages = new ArrayList<>();
            List<CidEnergyQuaternion> dbMessageList = DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic);
            Map<Long, CidEnergyQuaternion> pushListMessages = new HashMap<>();
            for (CidEnergyQuaternion pushMessage : SeedEquallyReversing_2) {
                // Messages without a server id are left out of the lookup, so their stored
                // versions are used.
                if(pushMessage.TitleMeasureKilohertz_2 != null) {
                    pushListMessages.put(pushMessage.TitleMeasureKilohertz_2, pushMessage);
                }
            }
            for(CidEnergyQuaternion message: dbMessageList) {
                CidEnergyQuaternion pushMessage = pushListMessages.get(message.TitleMeasureKilohertz_2);
                if(pushMessage == null) {
                    pagedMessages.add(message);
                } else {
                    pagedMessages.add(pushMessage);
                }
            }
            iterator = pagedMessages.iterator();
        } else {
            iterator = DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic).iterator();
        }

        // Mapping from a message's server id, as text, to the server id it refers to, read for
        // this conversation's messages path; it may be null.
        Map<String, String> postCreationReferredMessageMapping = AboveRepeatVersions();
        while (iterator.hasNext()) {
            CidEnergyQuaternion message = iterator.next();
            // Only ids that fail the common helper check become keys, so the map never holds keys
            // the helper rejects.
            if(!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(message.AtopLegibleTranslates)) {
                preCreationReferredMessages.put(message.AtopLegibleTranslates, message);
            }
            if(message.TitleMeasureKilohertz_2 != null) {
                String key = String.valueOf(message.TitleMeasureKilohertz_2);
                if(postCreationReferredMessageMapping != null && postCreationReferredMessageMapping.containsKey(key)) {
                    String referredMessageServerId = postCreationReferredMessageMapping.get(key);
                    postCreationReferredMessages.put(referredMessageServerId, message);
                }
            }
        }
    }

    /**
     * Finds the stored message a pushed message corresponds to: first by the pushed message's id,
     * then by the server id it refers to; null when neither map has it.
     */
    private CidEnergyQuaternion SwipeSigningRestores(CidEnergyQuaternion pushMessage,
                                             Map<String, CidEnergyQuaternion> preCreationReferredMessages,
                                             Map<String, CidEnergyQuaternion> postCreationReferredMessages,
                                             PsGallonHorizontal_2 transaction) {
        CidEnergyQuaternion dbMessage = null;
        if(preCreationReferredMessages.containsKey(pushMessage.AtopLegibleTranslates)) {
            dbMessage = preCreationReferredMessages.get(pushMessage.AtopLegibleTranslates);
        } else if(postCreationReferredMessages.containsKey(pushMessage.BayerPolicyCoordinator)) {
            dbMessage = postCreationReferredMessages.get(pushMessage.BayerPolicyCoordinator);
            // The mapping used for a match is recorded in the transaction so
            // YelpQualityClinical(transaction) can remove it afterwards.
            transaction.ColsSoccerChromatic.add(String.valueOf(dbMessage.TitleMeasureKilohertz_2));
        }
        return dbMessage;
    }

    void CompMachineExecuting(CidEnergyQuaternion message, boolean shouldExpire) {
        // Applies the expire flag, then, for attachments only, calls a platform-dependent step
        // after it.
        HeavyHyphensIrregular(message, shouldExpire);
        if(message instanceof DiscRotorsDesignated) {
            ((DiscRotorsDesignated)message).PaperUndoingInsertion(AvWidthsJapanese);
        }
    }

    /**
     * Wires each given message, copies the conversation flag into it, applies expiry and tracks
     * scoped messages, in that order.
     */
    void DcMergingPreviously(List<CidEnergyQuaternion> messages, boolean shouldExpire) {
        for(CidEnergyQuaternion message: messages) {
            message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
            message.SwipeSigningRestores = TitleMeasureKilohertz_2;
            CompMachineExecuting(message, shouldExpire);
            ArtBypassFiltered(message);
        }
    }

    /**
     * Pairs scoped messages with replies: an unanswered scoped message is remembered by id, and a
     * later reply referring to that id removes it, marks it answered and passes it to the store. A
     * reply processed before its scoped message finds no entry and changes nothing.
     */
    void ArtBypassFiltered(CidEnergyQuaternion message) {
        if(message instanceof BayerPolicyCoordinator) {
            BayerPolicyCoordinator scopedMessage = (BayerPolicyCoordinator) message;
            if(!scopedMessage.SwipeSigningRestores()) {
                LastPanningGateways.put(message.AtopLegibleTranslates, scopedMessage);
            }
        } else if(message instanceof  StoreCarrierContinued) {
            String referredMessageId = ((StoreCarrierContinued)message).AvWidthsJapanese;
            if(LastPanningGateways.containsKey(referredMessageId)) {
                BayerPolicyCoordinator scopedMessage = LastPanningGateways.remove(referredMessageId);
                scopedMessage.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
                scopedMessage.SwipeSigningRestores = TitleMeasureKilohertz_2;
                scopedMessage.WhileEpilogRecovered(true);
                DimPeriodsRetransmit.AliveZoomingInteract(scopedMessage);
            }
        }
    }

    /**
     * Marks the given messages as read on the server and saves them locally
     */
    private void DimPeriodsRetransmit(List<CidEnergyQuaternion> messages) {
        // Returns early when the common helper check on the list is true; otherwise the first
        // message is read, so the list must not be empty.
        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            return;
        }

        // Do the update on the server
        String readAt = messages.get(0).SoundMaskingCompared;
        String mcId = messages.get(0).CidEnergyQuaternion;
        Map<String, String> data = com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz.LanviNix(SumBannerSelected);
        data.put("read_at", readAt);
        data.put("mc", mcId);
        data.put("md_state", "read");

        String path = BayerPolicyCoordinator();
        try {
            // The request is layered: a requestor for the path, then wrappers taking the platform
            // for auth, a refresher and the outer request that sends the data.
            LoseWriterSmallest requestor = new LoseWriterSmallest(path, FinStylingTelephony, AvWidthsJapanese);
            com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2 request = new com.helpshift.common.domain.SeedEquallyReversing.LastPanningGateways_2(requestor);
            com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions authRequestor = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(request, AvWidthsJapanese);
            com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2 refresher = new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(authRequestor);
            com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2 httpRequest = new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(refresher);
            httpRequest.SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(data));
        } catch (RootAPIException e) {
            // Auth failures are reported and swallowed, so the messages below are still marked
            // synced; other failures are rethrown before marking, leaving them for the next sync.
            if (e.exceptionType == NetworkException.INVALID_AUTH_TOKEN ||
                    e.exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                FinStylingTelephony.getAuthFailureNotifier().notifyFailure(SumBannerSelected, e.exceptionType);
            } else {
                throw e;
            }
        }

        // Mark messages read and save
        for (CidEnergyQuaternion message : messages) {
            // Marks the receipt as synced so BoostSingleSystolic does not send it again.
            message.AboveRepeatVersions = true;
        }
        AvWidthsJapanese.DimPeriodsRetransmit().PaperUndoingInsertion(messages);
    }

    /**
     * Sends pending stored messages and read receipts to the server
     *
     * @param mergeIntoConversation whether sent replies are merged into the shown messages
     */
    public void BoostSingleSystolic(boolean mergeIntoConversation) {
        // Syncs in three phases: pending messages, then read receipts, then pending actions, all
        // collected in one pass over the stored messages.
        List<CidEnergyQuaternion> messages = DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic);
        List<com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2> pendingMessages = new ArrayList<>();
        List<CidEnergyQuaternion> unsyncedReadMessages = new ArrayList<>();
        Map<String, SwipeSigningRestores> pickers = new HashMap<>();
        List<com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected> pendingActions = new ArrayList<>();
        for (CidEnergyQuaternion message : messages) {
            if (message instanceof com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2) {
                com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2 pendingMessage = (com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2) message;
                if (pendingMessage.BayerPolicyCoordinator()) {
                    pendingMessages.add(pendingMessage);
                }
            }
            // A message needs a receipt when its read time passes the common helper check and it
            // is not yet marked synced.
            if (!com.helpshift.common.AloneWeightDictionaries_2.LastPanningGateways(message.SoundMaskingCompared)
                    && !message.AboveRepeatVersions) {
                unsyncedReadMessages.add(message);
            }
            if (message instanceof SwipeSigningRestores) {
                // Pickers are indexed by id so a sent reply can update the picker it answers.
                pickers.put(message.AtopLegibleTranslates, (SwipeSigningRestores) message);
            }
            if (message instanceof com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected) {
                com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected pendingAction = (com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected) message;
                if (pendingAction.BayerPolicyCoordinator()) {
                    pendingActions.add(pendingAction);
                }
            }
        }

        for (com.helpshift.conversation.activeconversation.message.PsGallonHorizontal_2 pendingMessage : pendingMessages) {
            // Checked before each message, so a failure that moves the state to ARCHIVED or
            // AUTHOR_MISMATCH stops the loop and also skips the receipts and actions below.
            if (AtopLegibleTranslates == IssueState.ARCHIVED || AtopLegibleTranslates == IssueState.AUTHOR_MISMATCH) {
                return;
            }
            try {
                pendingMessage.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
                pendingMessage.DiscRotorsDesignated(SumBannerSelected, this);
                if (pendingMessage instanceof com.helpshift.conversation.activeconversation.message.SdItalianRemoving) {
                    List<CidEnergyQuaternion> updatedMessages = new ArrayList<>();
                    com.helpshift.conversation.activeconversation.message.SdItalianRemoving reply = (com.helpshift.conversation.activeconversation.message.SdItalianRemoving) pendingMessage;
                    String pickerId = reply.AvWidthsJapanese;
                    // A reply whose picker id matches a collected picker updates that picker; the
                    // picker is also merged when mergeIntoConversation is true.
                    if (pickers.containsKey(pickerId)) {
                        SwipeSigningRestores picker = pickers.get(pickerId);
                        picker.SwipeSigningRestores(AvWidthsJapanese);
                        updatedMessages.add(picker);
                    }
                    if (mergeIntoConversation) {
                        updatedMessages.add(pendingMessage);
                        // The reply is shown and then merged with a null transaction, so
                        // HeapBushelsStationary creates a throwaway one.
                        ListsBiggerIntersects(reply);
                        HeapBushelsStationary(true, updatedMessages, null);
                    }
                }
            } catch (RootAPIException e) {
                // Archived and author-mismatch failures change the state, NON_RETRIABLE ones are
                // skipped, and any other failure aborts the whole sync.
                if (e.exceptionType == NetworkException.CONVERSATION_ARCHIVED) {
                    TiedScreenHandball(IssueState.ARCHIVED);
                } else if (e.exceptionType == NetworkException.USER_PRE_CONDITION_FAILED) {
                    TiedScreenHandball(IssueState.AUTHOR_MISMATCH);
                } else if (e.exceptionType != NetworkException.NON_RETRIABLE) {
                    throw e;
                }
            }
        }

        // Group read receipts by their read time
        Map<String, List<CidEnergyQuaternion>> readMessagesByTime = new HashMap<>();
        // Receipts are grouped by read time so each request carries one time; e.g. times "t1",
        // "t1", "t2" give two requests. The order of groups follows the HashMap and is not fixed.
        for (CidEnergyQuaternion message : unsyncedReadMessages) {
            String readAt = message.SoundMaskingCompared;
            List<CidEnergyQuaternion> group = readMessagesByTime.get(readAt);
            if (group == null) {
                group = new ArrayList<>();
            }
            group.add(message);
            readMessagesByTime.put(readAt, group);
        }
        for (String readAt : readMessagesByTime.keySet()) {
            try {
                DimPeriodsRetransmit(readMessagesByTime.get(readAt));
            } catch (RootAPIException e) {
                // A NON_RETRIABLE failure skips that group only; other failures abort the
                // remaining groups and the actions.
                if (e.exceptionType != NetworkException.NON_RETRIABLE) {
                    throw e;
                }
            }
        }

        for (com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected pendingAction : pendingActions) {
            pendingAction.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
            // Actions take the conversation first and the user second, unlike message sends.
            pendingAction.DiscRotorsDesignated(this, SumBannerSelected);
        }
    }

    /**
     * Reapplies expiry to the whole shown list after reprocessing it; the expired branch also
     * recomputes the bot-control flag and pairs scoped messages with replies.
     */
    void AvWidthsJapanese(boolean areMessagesExpired) {
        ThickPacketsMirrored();
        if(areMessagesExpired) {
            // Recomputed before the loop, because ScopeHistoryRearrange below reads
            // FrameIntegerResponses.
            FrameIntegerResponses = TitleMeasureKilohertz(SeedEquallyReversing_2, false);
            for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
                message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
                message.SwipeSigningRestores = TitleMeasureKilohertz_2;
                if (message instanceof AdminImageAttachmentMessageDM) {
                    ((AdminImageAttachmentMessageDM) message).NonceStylusDistinguished(AvWidthsJapanese);
                }
                CompMachineExecuting(message, ScopeHistoryRearrange());
                ArtBypassFiltered(message);
            }
            // When the last message is a user answer to an input, it is marked expired regardless
            // of the flag computed above.
            if(SeedEquallyReversing_2.size() > 0) {
                CidEnergyQuaternion lastMessage = SeedEquallyReversing_2.get(SeedEquallyReversing_2.size() - 1);
                MessageType lastMessageType = lastMessage.ListsBiggerIntersects;
                if(lastMessageType == MessageType.USER_RESP_FOR_OPTION_INPUT || lastMessageType == MessageType.USER_RESP_FOR_TEXT_INPUT) {
                    ((FrameIntegerResponses)lastMessage).AvWidthsJapanese(true);
                }
            }
        } else {
            // Without expiry every message gets false and scoped messages are not tracked.
            for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
                message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
                message.SwipeSigningRestores = TitleMeasureKilohertz_2;
                if (message instanceof AdminImageAttachmentMessageDM) {
                    ((AdminImageAttachmentMessageDM) message).NonceStylusDistinguished(AvWidthsJapanese);
                }
                CompMachineExecuting(message, false);
            }
        }
    }

    void FatalFillerAccumulator() {
        // Computed once, so all messages receive the same expire flag.
        boolean expired = ScopeHistoryRearrange();
        for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
            CompMachineExecuting(message, expired);
        }
    }

    /**
     * @return The most recent message that still waits for user input, or null
     */
    public com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion LoseWriterSmallest() {
        // Scans from the newest message: a bot-control message or a user answer ends the search
        // with null, and the first input-taking message found is returned. For example,
        // [ADMIN_TEXT_WITH_OPTION_INPUT, ADMIN_TEXT] returns the first message, while
        // [OPTION_INPUT, USER_RESP_FOR_OPTION_INPUT] returns null.
        for(int i = SeedEquallyReversing_2.size() - 1; i >= 0; i--) {
            com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion message = SeedEquallyReversing_2.get(i);
            MessageType type = message.ListsBiggerIntersects;
            if(type == MessageType.ADMIN_BOT_CONTROL) {
                return null;
            }
            if(type == MessageType.USER_RESP_FOR_OPTION_INPUT || type == MessageType.USER_RESP_FOR_TEXT_INPUT) {
                // If input is already given, nothing to take input for.
                return null;
            }
            if (type == MessageType.ADMIN_TEXT_WITH_TEXT_INPUT
                    || type == MessageType.ADMIN_TEXT_WITH_OPTION_INPUT
                    || type == MessageType.FAQ_LIST_WITH_OPTION_INPUT || type == MessageType.OPTION_INPUT) {
                return message;
            }
        }
        return null;
    }

    /**
     * Expiry rule: a true bot-control flag means no expiry, an active state means expiry,
     * RESOLUTION_REJECTED defers to MountUptimeAccurate, and other states mean none.
     */
    public boolean ScopeHistoryRearrange() {
        if(FrameIntegerResponses) {
            return false;
        }
        if(SumBannerSelected()) {
            return true;
        }
        if(AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
            return MountUptimeAccurate;
        }
        return false;

    }

    /**
     * @param state issue state
     * @return Whether the given state is an active issue state
     */
    public boolean FinStylingTelephony(IssueState state) {
        // Six states count as active; a null state is not active.
        return state == IssueState.NEW || state == IssueState.NEW_FOR_AGENT ||state == IssueState.AGENT_REPLIED
                || state == IssueState.WAITING_FOR_AGENT || state == IssueState.PENDING_REASSIGNMENT
                || state == IssueState.COMPLETED_ISSUE_CREATED;
    }

    /**
     * @return Whether the conversation is in an active state
     */
    public boolean SumBannerSelected() {
        return FinStylingTelephony(AtopLegibleTranslates);
    }

    public void LatinExpectAttempting(long time) {
        // Unlike AliveZoomingInteract(), this also saves the conversation.
        PaperUndoingInsertion = time;
        DimPeriodsRetransmit.MmAmpereUnexpected(this);
    }

    public void CapsQuarterPassword(List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages) {
        // The new list's messages are not registered as observed here; QuadYellowAdvertisement
        // does that.
        SeedEquallyReversing_2 = new HSObservableList<>(messages);
        ClassBurnedNegotiate();
    }

    /**
     * Derives the resolution answer from the latest messages of a requested resolution
     */
    public void ClassBurnedNegotiate() {
        // Only acts while RESOLUTION_REQUESTED: trailing TitleMeasureKilohertz and scoped messages
        // are skipped, and the first other message decides. An acceptance message gives
        // RESOLUTION_ACCEPTED, a rejection gives RESOLUTION_REJECTED.
        if (AtopLegibleTranslates == IssueState.RESOLUTION_REQUESTED && SeedEquallyReversing_2 != null && SeedEquallyReversing_2.size() > 0) {
            int i = SeedEquallyReversing_2.size() - 1;
            com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion msg = null;
            while (i >= 0) {
                msg = SeedEquallyReversing_2.get(i);
                if (msg instanceof com.helpshift.conversation.activeconversation.message.TitleMeasureKilohertz || msg instanceof BayerPolicyCoordinator) {
                    i--;
                } else {
                    break;
                }
            }
            // If every message was skipped, msg is the first one and is of a skipped kind, so the
            // state stays as it was; the state is set directly, without saving.
            if (msg instanceof com.helpshift.conversation.activeconversation.message.AtopLegibleTranslates_2) {
                AtopLegibleTranslates = IssueState.RESOLUTION_ACCEPTED;
            } else if (msg instanceof com.helpshift.conversation.activeconversation.message.YelpQualityClinical) {
                AtopLegibleTranslates = IssueState.RESOLUTION_REJECTED;
            }
        }
    }

    public long CidEnergyQuaternion() {
        return TapsChunkyAppending;
    }

    public void RigidGestureCompletion(long createdAt) {
        TapsChunkyAppending = createdAt;
    }

    public void EachHuggingUnwrapping(long localId) {
        // Only shown messages get the new local id; stored messages not in the list keep the old
        // one.
        ColsSoccerChromatic = localId;
        for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
            message.StoreCarrierContinued = localId;
        }
    }

    /**
     * Update local conversation object with server provided conversation data
     * @param dbConversation database representation of the incoming conversation data
     */
    public void DrumWrapperManagement(SdItalianRemoving dbConversation, boolean shouldExpire, final PsGallonHorizontal_2 transaction) {
        // Switching on the server state throws NullPointerException if it is null. A server
        // RESOLUTION_REQUESTED is applied locally as RESOLUTION_ACCEPTED.
        IssueState state = dbConversation.AtopLegibleTranslates;
        switch(dbConversation.AtopLegibleTranslates) {
            case RESOLUTION_REQUESTED:
                state = IssueState.RESOLUTION_ACCEPTED;
                break;
            case COMPLETED_ISSUE_CREATED:
                state = IssueState.COMPLETED_ISSUE_CREATED;
                AloneWeightDictionaries = dbConversation.AloneWeightDictionaries;
                break;
            default:
                break;
        }

        if(dbConversation.SoundMaskingCompared != null) {
            SoundMaskingCompared = dbConversation.SoundMaskingCompared;
        }
        // Ids and type are copied before merging, because the merge reads the messages path built
        // from them.
        LanviNix = dbConversation.LanviNix;
        AloneWeightDictionaries = dbConversation.AloneWeightDictionaries;
        YelpQualityClinical = dbConversation.YelpQualityClinical;
        PsGallonHorizontal = dbConversation.PsGallonHorizontal;
        TitleMeasureKilohertz_2 = dbConversation.TitleMeasureKilohertz_2;
        StoreCarrierContinued = dbConversation.StoreCarrierContinued;
        SkipDisposeDeclaration = dbConversation.SkipDisposeDeclaration;
        TapsChunkyAppending = dbConversation.TapsChunkyAppending;

        MmAmpereUnexpected = dbConversation.MmAmpereUnexpected;
        // The state is set directly, so SetupCatalanGenerate and the delegate are not triggered;
        // DcMergingPreviously and the CSAT state are not copied here, unlike MakeCommonCanonical.
        AtopLegibleTranslates = state;
        HeapBushelsStationary(shouldExpire, dbConversation.SeedEquallyReversing_2, transaction);
    }

    /**
     * Update local conversation object with server provided conversation data
     * @param dbConversation database representation of the incoming conversation data
     */
    public void MakeCommonCanonical(SdItalianRemoving dbConversation, boolean shouldExpire, final PsGallonHorizontal_2 transaction) {
        // The server state is taken, except that a local RESOLUTION_ACCEPTED or
        // RESOLUTION_REJECTED survives a server copy still in RESOLUTION_REQUESTED.
        IssueState state = dbConversation.AtopLegibleTranslates;
        switch(dbConversation.AtopLegibleTranslates) {
            case RESOLUTION_REQUESTED:
                if(AtopLegibleTranslates == IssueState.RESOLUTION_ACCEPTED || AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
                    state = AtopLegibleTranslates;
                }
                break;
            default:
                break;
        }

        if(dbConversation.SoundMaskingCompared != null) {
            SoundMaskingCompared = dbConversation.SoundMaskingCompared;
        }
        AloneWeightDictionaries = dbConversation.AloneWeightDictionaries;
        LanviNix = dbConversation.LanviNix;
        YelpQualityClinical = dbConversation.YelpQualityClinical;
        PsGallonHorizontal = dbConversation.PsGallonHorizontal;
        TitleMeasureKilohertz_2 = dbConversation.TitleMeasureKilohertz_2;
        StoreCarrierContinued = dbConversation.StoreCarrierContinued;
        SkipDisposeDeclaration = dbConversation.SkipDisposeDeclaration;
        TapsChunkyAppending = dbConversation.TapsChunkyAppending;
        DcMergingPreviously = dbConversation.DcMergingPreviously;
        MmAmpereUnexpected = dbConversation.MmAmpereUnexpected;

        // The server CSAT state is taken only when it is SUBMITTED_SYNCED, so other server values
        // do not overwrite a local rating.
        if(dbConversation.AboveRepeatVersions == ConversationCSATState.SUBMITTED_SYNCED) {
            AboveRepeatVersions = dbConversation.AboveRepeatVersions;
        }

        AtopLegibleTranslates = state;
        HeapBushelsStationary(shouldExpire, dbConversation.SeedEquallyReversing_2, transaction);
    }

    /**
     * Merges pushed messages: those matching stored messages update the stored objects, and the
     * rest are wired up, appended and answered if unsupported. The transaction collects the
     * updated, appended and matched-mapping entries for the caller.
     */
    void HeapBushelsStationary(boolean shouldExpire, List<CidEnergyQuaternion> transientMessages, PsGallonHorizontal_2 transaction) {
        // Without a caller transaction a local one is used, and its contents are lost when the
        // method returns.
        if(transaction == null) {
            transaction = new PsGallonHorizontal_2();
        }

        Map<String, CidEnergyQuaternion> preCreationReferredMessages = new HashMap<String, CidEnergyQuaternion>();
        Map<String, CidEnergyQuaternion> postCreationReferredMessages = new HashMap<>();
        TapsChunkyAppending(shouldExpire, preCreationReferredMessages, postCreationReferredMessages);
        
        // if referred message is there in transient messages
        // then merge referred message data from db to push data
        List<CidEnergyQuaternion> filteredTransientMessages = new ArrayList<>();
        for (CidEnergyQuaternion transientMessage : transientMessages) {
            CidEnergyQuaternion dbMessage = SwipeSigningRestores(transientMessage, preCreationReferredMessages, postCreationReferredMessages, transaction);
            if (dbMessage != null) {
                // Matched user messages and attachments take the pushed data and become SENT;
                // other kinds only take the pushed data.
                if(dbMessage instanceof FrameIntegerResponses) {
                    ((FrameIntegerResponses) dbMessage).StoreCarrierContinued(transientMessage);
                    ((FrameIntegerResponses)dbMessage).NonceStylusDistinguished(UserMessageState.SENT);
                } else if(dbMessage instanceof DiscRotorsDesignated) {
                    ((DiscRotorsDesignated) dbMessage).StoreCarrierContinued(transientMessage);
                    ((DiscRotorsDesignated)dbMessage).AvWidthsJapanese(UserMessageState.SENT);
                } else {
                    dbMessage.TitleMeasureKilohertz(transientMessage);
                }
                transaction.SdItalianRemoving.add(dbMessage);
            } else {
                filteredTransientMessages.add(transientMessage);
            }
        }

        // Returns early when the common helper check finds nothing new; matched messages already
        // recorded in the transaction stay there.
        if(com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(filteredTransientMessages)) {
            return;
        }
        for(CidEnergyQuaternion message: filteredTransientMessages) {
            message.LoseWriterSmallest(FinStylingTelephony, AvWidthsJapanese);
            message.StoreCarrierContinued = ColsSoccerChromatic;
            // New messages get the local id and the conversation flag, and user messages and
            // attachments are marked SENT before they are observed.
            message.SwipeSigningRestores = TitleMeasureKilohertz_2;
            if(message instanceof FrameIntegerResponses) {
                ((FrameIntegerResponses) message).NonceStylusDistinguished(UserMessageState.SENT);
            } else if(message instanceof DiscRotorsDesignated) {
                ((DiscRotorsDesignated) message).AvWidthsJapanese(UserMessageState.SENT);
            }
            message.addObserver(this);
        }
        // With expiry, the new messages are processed and scanned for bot control, using the
        // current flag as the default, before they are appended; scoped messages among them are
        // then paired.
        if(shouldExpire) {
            BadCenterUnsupported(filteredTransientMessages);
            FrameIntegerResponses = TitleMeasureKilohertz(filteredTransientMessages,FrameIntegerResponses);
            SeedEquallyReversing_2.addAll(filteredTransientMessages);
            for(CidEnergyQuaternion message: filteredTransientMessages) {
                if(message instanceof AdminImageAttachmentMessageDM) {
                    ((AdminImageAttachmentMessageDM)message).NonceStylusDistinguished(AvWidthsJapanese);
                }
                ArtBypassFiltered(message);
            }
        } else {
            SeedEquallyReversing_2.addAll(filteredTransientMessages);
        }
        // Only new messages are recorded here; matched ones were recorded as updates above.
        transaction.LastPanningGateways.addAll(filteredTransientMessages);
        // Runs after appending, so the cancel replies are shown after the messages they answer.
        StoreCarrierContinued(filteredTransientMessages);
    }

    /**
     * Answers admin messages whose input is not supported with a cancel message
     */
    private void StoreCarrierContinued(Collection<? extends CidEnergyQuaternion> messages) {
        // Answers each unsupported admin input with a skip reply; other message types pass without
        // action.
        for(CidEnergyQuaternion message: messages) {
            switch (message.ListsBiggerIntersects) {
                case UNSUPPORTED_ADMIN_MESSAGE_WITH_INPUT:
                    final SumBannerSelected invalidBotInput = (SumBannerSelected) message;
                    final String cancelLocalChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
                    long unmataechInputandoptionCreatedAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(cancelLocalChangeId);
                    // The reply carries the reasons "bot_cancelled" and "unsupported_bot_input"
                    // and refers to the input message's ids.
                    final SkipDisposeDeclaration skipMessage = new SkipDisposeDeclaration("Unsupported bot input",
                            cancelLocalChangeId, unmataechInputandoptionCreatedAt, "mobile",
                            "bot_cancelled", "unsupported_bot_input",
                            invalidBotInput.AvWidthsJapanese, invalidBotInput.AtopLegibleTranslates, 1);
                    skipMessage.StoreCarrierContinued = ColsSoccerChromatic;
                    LanviNix(skipMessage);
                    UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                        @Override
                        public void SdItalianRemoving() {
                            // Sent in the background; failures go to UndoDerivedResources.
                            skipMessage.DiscRotorsDesignated(SdItalianRemoving.this.SumBannerSelected, SdItalianRemoving.this);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    public void ToeSlightPriority(com.helpshift.conversation.dto.AloneWeightDictionaries_2 filePair, String refersTo) {
        String localChangeId =  com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);

        // The attachment takes its fields from filePair, refers to refersTo and gets the current
        // expire flag.
        DiscRotorsDesignated message = new DiscRotorsDesignated(null, localChangeId, createdAt, "mobile", null, null, null, null, 0, false);
        message.AvWidthsJapanese = filePair.SdItalianRemoving;
        message.SkipDisposeDeclaration = filePair.AloneWeightDictionaries;
        message.DcMergingPreviously(refersTo);
        message.FinStylingTelephony(ScopeHistoryRearrange());
        message.StoreCarrierContinued = ColsSoccerChromatic;

        LanviNix(message);

        // With a non-null refersTo, the first screenshot request with that id is marked answered;
        // later matches are not touched.
        if (refersTo != null) {
            // Mark the screenshot request this attachment answers.
            for (CidEnergyQuaternion msg : SeedEquallyReversing_2) {
                if (msg.AtopLegibleTranslates != null && msg.AtopLegibleTranslates.equals(refersTo) && msg.ListsBiggerIntersects == MessageType.REQUESTED_SCREENSHOT) {
                    ((WhileEpilogRecovered) msg).WhileEpilogRecovered(AvWidthsJapanese, true);
                    break;
                }
            }
        }

        // The picker flag is the inverse of filePair.LanviNix.
        RhParsingRecently(message, !filePair.LanviNix);
    }

    /**
     * Sends an attachment message and handles its result
     * @param message The attachment message to send
     */
    private void RhParsingRecently(DiscRotorsDesignated message, boolean priPrivateMediaPicker) {
        // The send runs on the calling thread; a success while RESOLUTION_REJECTED moves the state
        // to WAITING_FOR_AGENT.
        try {
            message.SumBannerSelected(SumBannerSelected, this, priPrivateMediaPicker);
            if (AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
                TiedScreenHandball(IssueState.WAITING_FOR_AGENT);
            }
        } catch (RootAPIException e) {
            // Only an archived conversation is absorbed; USER_PRE_CONDITION_FAILED is rethrown
            // here, unlike in RateOutdoorPictures.
            if (e.exceptionType == NetworkException.CONVERSATION_ARCHIVED) {
                TiedScreenHandball(IssueState.ARCHIVED);
            } else {
                throw e;
            }
        }
    }

    /**
     * Sends a text message and handles its result
     * @param message The message to send
     */
    private void RateOutdoorPictures(FrameIntegerResponses message) {
        // Same flow as RhParsingRecently for text-like messages, but an author mismatch becomes
        // AUTHOR_MISMATCH instead of being rethrown.
        try {
            message.AliveZoomingInteract(SumBannerSelected, this);
            if (AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
                TiedScreenHandball(IssueState.WAITING_FOR_AGENT);
            }
        } catch (RootAPIException e) {
            if (e.exceptionType == NetworkException.CONVERSATION_ARCHIVED) {
                TiedScreenHandball(IssueState.ARCHIVED);
            } else if (e.exceptionType == NetworkException.USER_PRE_CONDITION_FAILED) {
                TiedScreenHandball(IssueState.AUTHOR_MISMATCH);
            } else {
                throw e;
            }
        }
    }

    public void MiterStringsSubtract(CidEnergyQuaternion message) {
        // Resends a user message or an attachment; attachments are resent with the picker flag
        // false, and other types are ignored.
        if(message instanceof FrameIntegerResponses) {
            RateOutdoorPictures((FrameIntegerResponses) message);
        } else if(message instanceof DiscRotorsDesignated) {
            RhParsingRecently((DiscRotorsDesignated) message, false);
        }
    }

    /**
     * Deletes the local files of stored attachment messages
     */
    public void MmAmpereUnexpected() {
        // Deletes the files of stored attachments; a message loses its path and is saved only when
        // the delete succeeds, and a failed delete leaves it unchanged. The save runs even for an
        // empty list.
        List<CidEnergyQuaternion> messages = DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic);
        List<CidEnergyQuaternion> updatedMessages = new ArrayList<>();
        for (CidEnergyQuaternion message : messages) {
            if (message instanceof DiscRotorsDesignated) {
                DiscRotorsDesignated attachment = (DiscRotorsDesignated) message;
                String filePath = attachment.AliveZoomingInteract();
                if (filePath != null) {
                    try {
                        if (new File(filePath).delete()) {
                            attachment.SkipDisposeDeclaration = null;
                            updatedMessages.add(attachment);
                        }
                    } catch (Exception e) {
                        // the file is left in place
                    }
                }
            }
        }
        DimPeriodsRetransmit.PaperUndoingInsertion(updatedMessages);
    }

    public void ModelRequireInformation(SdItalianRemoving updatedConversation) {
        IssueState state = updatedConversation.AtopLegibleTranslates;
        // Reports CONVERSATION_POSTED only on the change into COMPLETED_ISSUE_CREATED, so it must
        // be called before the update is applied; afterwards the states match.
        if (state == IssueState.COMPLETED_ISSUE_CREATED && state != AtopLegibleTranslates) {
            FinStylingTelephony.SdItalianRemoving()
                    .YelpQualityClinical(AnalyticsEventType.CONVERSATION_POSTED, updatedConversation.AloneWeightDictionaries);
        }
    }

    /**
     * Runs the matching action message's call in the background and stops after the first match; a
     * null messageId throws NullPointerException.
     */
    public void DiscRotorsDesignated(String messageId, final String firstValue, final String secondValue) {
        for (final CidEnergyQuaternion message : SeedEquallyReversing_2) {
            if (message instanceof com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected
                    && messageId.equals(message.AtopLegibleTranslates)) {
                UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected action = (com.helpshift.conversation.activeconversation.message.MmAmpereUnexpected) message;
                        action.SwipeSigningRestores(SdItalianRemoving.this, SdItalianRemoving.this.SumBannerSelected, firstValue,
                                secondValue);
                    }
                });
                break;
            }
        }
    }

    public void HopAffineSurrogate(String text,
            com.helpshift.conversation.activeconversation.message.LanviNix_2 inputMessage, boolean skipped) {
        String localChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);
        // The text answer refers to the input message and records whether it was skipped; it is
        // marked expired, shown if allowed and sent on the calling thread.
        IronPhraseNautical response = new IronPhraseNautical(text, localChangeId, createdAt, "mobile", inputMessage, skipped);
        response.StoreCarrierContinued = ColsSoccerChromatic;
        response.AvWidthsJapanese(true);
        LanviNix(response);
        RateOutdoorPictures(response);
    }

    /**
     * The user chose an option of the bot's latest option input (or skipped it): the answer is
     * stored, shown and sent. Without such an input nothing happens.
     */
    public void DiscRotorsDesignated(com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving option,
            boolean skipped) {
        CidEnergyQuaternion input = LoseWriterSmallest();
        com.helpshift.conversation.activeconversation.message.AboveRepeatVersions optionInput = null;
        // Two other input kinds are wrapped into the option-input type so one reply path can
        // handle them.
        if (input instanceof com.helpshift.conversation.activeconversation.message.AboveRepeatVersions) {
            optionInput = (com.helpshift.conversation.activeconversation.message.AboveRepeatVersions) input;
        } else if (input instanceof com.helpshift.conversation.activeconversation.message.AloneWeightDictionaries_2) {
            optionInput = new com.helpshift.conversation.activeconversation.message.AboveRepeatVersions(
                    (com.helpshift.conversation.activeconversation.message.AloneWeightDictionaries_2) input);
        } else if (input instanceof com.helpshift.conversation.activeconversation.message.SeedEquallyReversing) {
            optionInput = new com.helpshift.conversation.activeconversation.message.AboveRepeatVersions(
                    (com.helpshift.conversation.activeconversation.message.SeedEquallyReversing) input);
        }
        if (optionInput != null) {
            RopeAlignedDecelerating(optionInput, option, skipped);
        }
    }

    public void RopeAlignedDecelerating(com.helpshift.conversation.activeconversation.message.AboveRepeatVersions inputMessage,
            com.helpshift.conversation.activeconversation.message.MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving option,
            boolean skipped) {
        String localChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);
        // A skipped answer uses text taken from the input message; otherwise the chosen option's
        // text is sent.
        String text = skipped ? inputMessage.AvWidthsJapanese.AloneWeightDictionaries : option.SdItalianRemoving;
        DimPeriodsRetransmit response = new DimPeriodsRetransmit(text, localChangeId, createdAt, "mobile", inputMessage, skipped);
        response.StoreCarrierContinued = ColsSoccerChromatic;
        response.AvWidthsJapanese(true);
        LanviNix(response);
        RateOutdoorPictures(response);
    }

    /**
     * Stores the CSAT rating and feedback and submits them in the background
     */
    public void IllProvidePreparing(int rating, String feedback) {
        // Clamps the rating to 0..5, e.g. 7 becomes 5 and -2 becomes 0.
        if (rating > 5) {
            rating = 5;
        } else if (rating < 0) {
            rating = 0;
        }
        SwipeSigningRestores = rating;
        BayerPolicyCoordinator = feedback != null ? feedback.trim() : feedback;
        // The local state is saved as not synced before the background submit, so a failed submit
        // can be told apart later.
        UsersBatteryCheckpoint(ConversationCSATState.SUBMITTED_NOT_SYNCED);
        UndoDerivedResources(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                SdItalianRemoving.this.EdgesBetterTerminating();
            }
        });
        // This domain call runs right away and does not wait for the submit result.
        FinStylingTelephony.YelpQualityClinical().SeedEquallyReversing(SwipeSigningRestores, BayerPolicyCoordinator);
    }

    /**
     * Submits the conversation feedback in response to a survey question
     */
    public void EdgesBetterTerminating() {
        // Posts rating and feedback to the issue's customer-survey path, through the same layered
        // requestor, auth and refresher wrappers used for read receipts.
        String requestUrl = "/issues/" + AloneWeightDictionaries + "/customer-survey/";
        Map<String, String> data = com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz.LanviNix(SumBannerSelected);
        data.put("rating", String.valueOf(SwipeSigningRestores));
        data.put("feedback", BayerPolicyCoordinator);

        com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion ratingOption = new com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion(requestUrl, FinStylingTelephony, AvWidthsJapanese);

        com.helpshift.common.domain.MmAmpereUnexpected.AloneWeightDictionaries_2 domainObj = new com.helpshift.common.domain.MmAmpereUnexpected.AloneWeightDictionaries_2();
        com.helpshift.common.domain.SeedEquallyReversing.YelpQualityClinical recordOption = new com.helpshift.common.domain.SeedEquallyReversing.YelpQualityClinical(ratingOption, AvWidthsJapanese, domainObj, requestUrl, AloneWeightDictionaries);

        com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions authRequestor = new com.helpshift.common.domain.SeedEquallyReversing.AboveRepeatVersions(recordOption, AvWidthsJapanese);

        com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2 refresher = new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(authRequestor);

        com.helpshift.common.domain.SeedEquallyReversing.SeedEquallyReversing request = new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(refresher);

        ConversationCSATState cachedState = null;
        try {
            request.SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(data));
        } catch (RootAPIException e) {
            // NON_RETRIABLE marks the survey synced in the finally block so it is not submitted
            // again; auth failures are reported; every failure is rethrown.
            if (e.exceptionType == NetworkException.NON_RETRIABLE) {
                // A non retriable failure is not sent again
                cachedState = ConversationCSATState.SUBMITTED_SYNCED;
            } else if (e.exceptionType == NetworkException.INVALID_AUTH_TOKEN ||
                    e.exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                FinStylingTelephony.getAuthFailureNotifier().notifyFailure(SumBannerSelected, e.exceptionType);
            }
            throw e;
        } finally {
            if (cachedState != null) {
                UsersBatteryCheckpoint(cachedState);
            }
        }
        // Reached only on success; other failures leave SUBMITTED_NOT_SYNCED.
        UsersBatteryCheckpoint(ConversationCSATState.SUBMITTED_SYNCED);
    }

    private void UsersBatteryCheckpoint(ConversationCSATState state) {
        // Logs only real changes, but stores and saves the state on every call.
        if (AboveRepeatVersions != state) {
            com.helpshift.util.SeedEquallyReversing.SdItalianRemoving(TAG, "Update CSAT state : Conversation : " + AloneWeightDictionaries + ", state : " + state.toString());
        }
        AboveRepeatVersions = state;
        DimPeriodsRetransmit.MmAmpereUnexpected(this);
    }

    /**
     * Looks for the most recent bot control message to decide whether messages expire
     *
     * @param messages The messages to look at
     * @param expired  The value returned when no bot control message decides
     * @return boolean
     */
    public boolean TitleMeasureKilohertz(List<CidEnergyQuaternion> messages, boolean expired) {
        // Returns the default for a null or empty list; otherwise the newest bot-control message
        // with a known action decides. For example, [bot_started, bot_ended(flag false)] gives
        // false, and [bot_ended, bot_started] gives true.
        if(messages == null || messages.size() == 0) {
            return expired;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            final CidEnergyQuaternion message = messages.get(i);
            MessageType type = message.ListsBiggerIntersects;
            if (MessageType.ADMIN_BOT_CONTROL == type) {
                final com.helpshift.conversation.activeconversation.message.LastPanningGateways_2 botControlMessage = (com.helpshift.conversation.activeconversation.message.LastPanningGateways_2) message;
                String actionType = botControlMessage.DcMergingPreviously;
                if ("bot_started".equals(actionType)) {
                    return true;
                } else if ("bot_ended".equals(actionType)) {
                    return botControlMessage.FinStylingTelephony;
                }
            }
        }
        return expired;
    }

    public void MeterPoundsSupplementary() {
        // Only an accepted resolution triggers the one-shot call.
        if (AtopLegibleTranslates == IssueState.RESOLUTION_ACCEPTED) {
            HelloCalorieOrdering();
        }
    }

    /**
     * Marks unread admin messages as read
     */
    public void FrameIntegerResponses() {
        // Collects the server ids of stored admin messages not yet read (LoseWriterSmallest not
        // 1), then marks them read; nothing happens when there are none.
        List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messageList = DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic);
        Set<Long> supportedMsgIds = new HashSet<>();
        for (CidEnergyQuaternion message : messageList) {
            if (message.LoseWriterSmallest == 1) {
                continue;
            }
            switch (message.ListsBiggerIntersects) {
                case ADMIN_TEXT:
                case ADMIN_TEXT_WITH_TEXT_INPUT:
                case ADMIN_TEXT_WITH_OPTION_INPUT:
                case FAQ_LIST:
                case FAQ_LIST_WITH_OPTION_INPUT:
                case ADMIN_ATTACHMENT:
                case ADMIN_IMAGE_ATTACHMENT:
                case REQUEST_FOR_REOPEN:
                case REQUESTED_SCREENSHOT:
                case REQUESTED_APP_REVIEW:
                    // A message without a server id adds null to the set; IronPhraseNautical finds
                    // no message for it and skips it.
                    supportedMsgIds.add(message.TitleMeasureKilohertz_2);
                    break;
                default:
                    break;
            }
        }

        if (supportedMsgIds.size() == 0) {
            return;
        }

        IronPhraseNautical(supportedMsgIds);
    }

    public void IronPhraseNautical(Set<Long> supportedMsgIds) {
        // One local change id serves as the read time of the whole batch, so all marked messages
        // share one group in BoostSingleSystolic.
        String localChangeId = com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        Map<Long, CidEnergyQuaternion> messageMap = new HashMap<>();
        List<CidEnergyQuaternion> messages = new ArrayList<>();
        for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
            if (message.TitleMeasureKilohertz_2 != null) {
                messageMap.put(message.TitleMeasureKilohertz_2, message);
            }
        }
        // Only ids with a shown message are marked; the rest are ignored.
        for (Long serverMsgId : supportedMsgIds) {
            CidEnergyQuaternion message = messageMap.get(serverMsgId);
            if (message != null) {
                message.SoundMaskingCompared = localChangeId;
                message.LoseWriterSmallest = 1;
                message.CidEnergyQuaternion = SoundMaskingCompared;
                messages.add(message);
            }
        }

        if (com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            return;
        }

        // Saved locally before the request, so if the request fails the messages stay read and
        // unsynced for BoostSingleSystolic to send later.
        AvWidthsJapanese.DimPeriodsRetransmit().PaperUndoingInsertion(messages);
        DimPeriodsRetransmit(messages);
    }

    /**
     * Reads the referred-message mapping stored for this conversation's messages path.
     */
    private Map<String, String> AboveRepeatVersions() {
        String requestUrl = BayerPolicyCoordinator();
        return AvWidthsJapanese.DiscRotorsDesignated().StoreCarrierContinued(requestUrl);
    }

    /**
     * Clears the referred message mappings collected in the given transaction
     */
    public void YelpQualityClinical(PsGallonHorizontal_2 transaction) {
        // Removes each mapping recorded during a merge, then empties the transaction's other two
        // lists; call it once the merge results are handled.
        while (!transaction.ColsSoccerChromatic.isEmpty()) {
            AvWidthsJapanese.DiscRotorsDesignated()
                    .SdItalianRemoving(BayerPolicyCoordinator(), transaction.ColsSoccerChromatic.remove(0));
        }
        transaction.SdItalianRemoving.clear();
        transaction.LastPanningGateways.clear();
    }

    public void PsGallonHorizontal(IssueState state) {
        // An active incoming state while a resolution is requested, accepted or rejected sets the
        // flag; e.g. RESOLUTION_REJECTED with AGENT_REPLIED incoming sets it.
        if (FinStylingTelephony(state)) {
            if (AtopLegibleTranslates == IssueState.RESOLUTION_REQUESTED
                    || AtopLegibleTranslates == IssueState.RESOLUTION_ACCEPTED
                    || AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
                ZonesMissingAutomotive(true, true);
                return;
            }
        }

        // Otherwise an active current state clears the flag; in other cases it is left alone.
        if (SumBannerSelected()) {
            ZonesMissingAutomotive(false, true);
        }
    }

    /**
     * @return boolean
     */
    public boolean SurgeFriendsConforming() {
        // Do not show CSAT feedback in case of precreation issue
        return !LastPanningGateways() && AboveRepeatVersions == ConversationCSATState.NONE
                && MakeCommonCanonical.LastPanningGateways("customerSatisfactionSurvey");
    }

    public void SeedEquallyReversing() {
        IronPhraseNautical.SwipeSigningRestores(null);
        IronPhraseNautical.ListsBiggerIntersects();
    }

    /**
     * Applies the side effects of the current issue state
     */
    public void SetupCatalanGenerate() {
        // Side effects of the state just set; the expiry refresh at the end runs for every state.
        switch (AtopLegibleTranslates) {
            case ARCHIVED: {
                List<FrameIntegerResponses> unsentMessages = new ArrayList<>();
                for (CidEnergyQuaternion message : DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic)) {
                    // Unsent user text messages are those without an id; their texts are joined
                    // one per line, e.g. "a" and "b" give "a\nb\n", and none give an empty string.
                    if (message instanceof FrameIntegerResponses && message.AtopLegibleTranslates == null) {
                        unsentMessages.add((FrameIntegerResponses) message);
                    }
                }
                StringBuilder builder = new StringBuilder();
                for (FrameIntegerResponses message : unsentMessages) {
                    builder.append(message.YelpQualityClinical);
                    builder.append("\n");
                }
                AvWidthsJapanese.IronPhraseNautical()
                        .AtopLegibleTranslates(SumBannerSelected.AboveRepeatVersions(), builder.toString());
                HelloCalorieOrdering();
                break;
            }
            case RESOLUTION_REQUESTED:
                // Automatic acceptance when the MakeCommonCanonical flag is false; this nests
                // another status change.
                if (!MakeCommonCanonical.LoseWriterSmallest()) {
                    SkipDisposeDeclaration(true);
                }
                break;
            case RESOLUTION_ACCEPTED:
            case REJECTED:
                HelloCalorieOrdering();
                break;
            default:
                break;
        }
        FatalFillerAccumulator();
    }

    /**
     */
    public void WifiCookieBackground(String message) {
        String localChangeId =  com.helpshift.common.util.SdItalianRemoving.LanviNix(AvWidthsJapanese);
        long createdAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(localChangeId);

        FrameIntegerResponses messageBody = new FrameIntegerResponses(message, localChangeId, createdAt, "mobile");
        messageBody.StoreCarrierContinued = ColsSoccerChromatic;
        // The text message gets the current expire flag, is shown if allowed and is sent on the
        // calling thread.
        messageBody.AvWidthsJapanese(ScopeHistoryRearrange());
        LanviNix(messageBody);
        RateOutdoorPictures(messageBody);
    }

    public void SubDimmingSynchronize(boolean shouldExpire) {
        // Applies the given flag without recomputing it through ScopeHistoryRearrange.
        for (CidEnergyQuaternion message : SeedEquallyReversing_2) {
            HeavyHyphensIrregular(message, shouldExpire);
        }
    }

    public void MountUptimeAccurate(List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages, PsGallonHorizontal_2 transaction) {
        // Merges without expiry and skips the merge when the common helper check on the list is
        // true.
        if(!com.helpshift.common.ColsSoccerChromatic_2.SdItalianRemoving(messages)) {
            HeapBushelsStationary(false, messages, transaction);
        }
    }

    public void LyricPilatesConnections(boolean value) {
        MountUptimeAccurate = value;
        // Expiry is refreshed only while RESOLUTION_REJECTED, the only state in which
        // ScopeHistoryRearrange reads this flag.
        if (AtopLegibleTranslates == IssueState.RESOLUTION_REJECTED) {
            FatalFillerAccumulator();
        }
    }

    /**
     * @return The number of unread admin messages, plus one when {@link #CidEnergyQuaternion} is set
     */
    public int WhileEpilogRecovered() {

        // Conversations that RulesLegacyInternal rejects report zero.
        if (!RulesLegacyInternal()) {
            return 0;
        }
        int unseenMessageCount = 0;
        List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages =
                DimPeriodsRetransmit.DcMergingPreviously(ColsSoccerChromatic);
        if(messages != null) {
            for (final CidEnergyQuaternion message : messages) {
                // Skips messages that fail their own show check and those already read.
                if(!message.SeedEquallyReversing() || message.LoseWriterSmallest == 1) {
                    continue;
                }

                switch (message.ListsBiggerIntersects) {
                    case ADMIN_TEXT:
                    case ADMIN_TEXT_WITH_OPTION_INPUT:
                    case ADMIN_ATTACHMENT:
                    case ADMIN_IMAGE_ATTACHMENT:
                    case REQUEST_FOR_REOPEN:
                    case REQUESTED_SCREENSHOT:
                    case REQUESTED_APP_REVIEW:
                    case FAQ_LIST:
                    case FAQ_LIST_WITH_OPTION_INPUT:
                        unseenMessageCount++;
                        break;
                    case ADMIN_TEXT_WITH_TEXT_INPUT:
                        // Text-input messages count only when they are of the LanviNix_2 kind and
                        // its DcMergingPreviously flag is false.
                        if (message instanceof com.helpshift.conversation.activeconversation.message.LanviNix_2 &&
                                !((com.helpshift.conversation.activeconversation.message.LanviNix_2) message).DcMergingPreviously) {
                            unseenMessageCount++;
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        // For example, two unread ADMIN_TEXT messages with the flag set give 3.
        if(CidEnergyQuaternion) {
            unseenMessageCount++;
        }
        return unseenMessageCount;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof CidEnergyQuaternion) {
            CidEnergyQuaternion message = (CidEnergyQuaternion) observable;
            // The changed message is set again at its own index so the list notifies its
            // observers.
            int index = SeedEquallyReversing_2.indexOf(message);
            SeedEquallyReversing_2.setAndNotifyObserver(index, message);
        }
    }

    /**
     * When the conversation last changed on the server (its updated-at time), else its creation.
     */
    @Override
    public long getLastUpdated() {
        // A non-positive parsed time falls back to creation, e.g. a helper result of 0 returns
        // TapsChunkyAppending.
        long updatedAt = com.helpshift.common.util.SdItalianRemoving.ColsSoccerChromatic(StoreCarrierContinued);
        return updatedAt > 0 ? updatedAt : TapsChunkyAppending;
    }
}
