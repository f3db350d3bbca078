/*
 * Keeps one user's conversations in step between the device store and the server. Most reads go
 * through ListsBiggerIntersects: it loads the user's stored conversations, binds each to platform,
 * domain and user, gives each its stored messages, and sorts the list so that the last entry is
 * the latest. FinStylingTelephony and the open-conversation checks build on that order. New issues
 * go through createIssue, which sends a form to a path and stores the parsed reply, while
 * FrameIntegerResponses and loadOlderConversations pull pages from the server and merge them into
 * the store. The poller is made once, on first use, and is started or stopped as the screen shows
 * or hides; the screen fields are volatile, so a write from one thread is seen by the others.
 */
package com.helpshift.conversation.ListsBiggerIntersects;

import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.common.domain.SeedEquallyReversing.TitleMeasureKilohertz;
import com.helpshift.common.exception.NetworkException;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.platform.AboveRepeatVersions;
import com.helpshift.conversation.AloneWeightDictionaries.ActiveConversationPresenter;
import com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving;
import com.helpshift.conversation.activeconversation.message.FrameIntegerResponses;
import com.helpshift.conversation.activeconversation.message.MessageJson;
import com.helpshift.conversation.dto.IssueState;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversations of one user: starting them on the server, keeping them up to date, the
 * unread count, and the marks redaction works from.
 */
public class ColsSoccerChromatic_2 implements com.helpshift.common.SdItalianRemoving {

    /**
     * Hears of the conversations the user starts.
     */
    public interface YelpQualityClinical {
        void LaVortexGranularity(com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion message);

        void PsGallonHorizontal(Exception exception);

        void HopAffineSurrogate();

        void SoundMaskingCompared(long time);

        void UndoDerivedResources();

        void UsersBatteryCheckpoint();
    }

    /**
     * Prefix of the key that stores the redaction start mark; the value of
     * user.AboveRepeatVersions() is appended, so each user's mark sits under its own key.
     */
    private static final String USER_SCOPE_MARK_KEY = "key_redaction_user_scope_start_";
    /**
     * Page size given to whichever message fetcher MountUptimeAccurate builds.
     */
    private static final int PAGE_SIZE = 100;

    private final AboveRepeatVersions platform;
    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user;
    /**
     * Null until TapsChunkyAppending first runs, then reused; only that synchronized method
     * assigns it.
     */
    private com.helpshift.conversation.ConversationInboxPoller poller;
    private volatile int screenType = -1;
    private volatile boolean screenShowing;
    private volatile boolean replyStarted;

    public ColsSoccerChromatic_2(AboveRepeatVersions platform, com.helpshift.common.domain.LanviNix_2 domain, com.helpshift.account.domainmodel.ColsSoccerChromatic_2 user) {
        this.platform = platform;
        this.domain = domain;
        this.user = user;
    }

    /** Starts work for the user: unsent messages are sent again when retries run. */
    public void ToeSlightPriority() {
        // Registers this object for CONVERSATION events, so the retry machinery can call back
        // LastPanningGateways(type) below.
        domain.AloneWeightDictionaries().LanviNix(AutoRetryFailedEventDM.EventType.CONVERSATION, this);
    }

    /**
     * Retry callback: ignores the event type and calls BoostSingleSystolic(false) on every stored
     * conversation of the user.
     */
    @Override
    public void LastPanningGateways(AutoRetryFailedEventDM.EventType type) {
        for (SdItalianRemoving conversation : ListsBiggerIntersects()) {
            conversation.BoostSingleSystolic(false);
        }
    }

    /** The user's stored conversations, oldest first, ready to use. */
    public List<SdItalianRemoving> ListsBiggerIntersects() {
        // Read from the store on every call. Each entry is then bound to platform, domain and
        // user, and given the messages the store holds under its ColsSoccerChromatic value.
        List<SdItalianRemoving> conversations = platform.DimPeriodsRetransmit().WhileEpilogRecovered(user.AboveRepeatVersions());
        for (SdItalianRemoving conversation : conversations) {
            conversation.FunkAngularActivation(platform, domain, user);
            conversation.CapsQuarterPassword(platform.DimPeriodsRetransmit().DcMergingPreviously(conversation.ColsSoccerChromatic));
        }
        // This sort gives the oldest-first order. FinStylingTelephony relies on it when it takes
        // the last element.
        com.helpshift.conversation.SdItalianRemoving.PsGallonHorizontal(conversations);
        return conversations;
    }

    /** The user's latest conversation, or null. */
    public SdItalianRemoving FinStylingTelephony() {
        List<SdItalianRemoving> conversations = ListsBiggerIntersects();
        // An empty store gives null; otherwise the last element after sorting, e.g. three
        // conversations give index 2.
        return conversations.isEmpty() ? null : conversations.get(conversations.size() - 1);
    }

    /** The conversation the screen opens with: the latest one. */
    public SdItalianRemoving SkipDisposeDeclaration() {
        return FinStylingTelephony();
    }

    /** Whether the user has a conversation that is still open. */
    public boolean RhParsingRecently() {
        SdItalianRemoving conversation = FinStylingTelephony();
        // With no conversation the answer is false; otherwise SumBannerSelected() of the latest
        // decides.
        return conversation != null && conversation.SumBannerSelected();
    }

    /** The number of unread agent messages over the user's conversations. */
    public Integer AliveZoomingInteract() {
        // Adds WhileEpilogRecovered() over every stored conversation; with none the result is 0,
        // never null, despite the Integer return type.
        int unread = 0;
        for (SdItalianRemoving conversation : ListsBiggerIntersects()) {
            unread += conversation.WhileEpilogRecovered();
        }
        return unread;
    }

    /**
     * The same count as AliveZoomingInteract, unboxed to int.
     */
    public int MeterPoundsSupplementary() {
        return AliveZoomingInteract();
    }

    /**
     * The conversations a screen shows: all of the user's, or the one with the given local id.
     */
    public com.helpshift.conversation.AloneWeightDictionaries.BaseConversation MountUptimeAccurate(boolean showResolutionOnce, Long localId) {
        // One server helper, shared by whichever fetcher is chosen below.
        com.helpshift.conversation.PsGallonHorizontal.LanviNix_2 server = new com.helpshift.conversation.PsGallonHorizontal.LanviNix_2(platform, domain, user);
        // A null localId picks the AccountMessageFetcher; any other value picks the
        // PreissueMessageFetcher for that id. Both page by PAGE_SIZE.
        com.helpshift.conversation.PsGallonHorizontal.AbstractMessageFetcher fetcher = localId == null
                ? new com.helpshift.conversation.PsGallonHorizontal.AccountMessageFetcher(platform, user, server, PAGE_SIZE)
                : new com.helpshift.conversation.PsGallonHorizontal.PreissueMessageFetcher(platform, user, localId, server, PAGE_SIZE);
        // A new conversation in state NEW, not stored here; PsGallonHorizontal_2 shows it only
        // when the fetcher returns nothing.
        SdItalianRemoving fresh = new SdItalianRemoving(platform, domain, user);
        fresh.AtopLegibleTranslates = IssueState.NEW;
        ActiveConversationPresenter conversations = new ActiveConversationPresenter(platform, domain, user,
                new com.helpshift.conversation.PsGallonHorizontal.PsGallonHorizontal_2(fetcher, fresh));
        // The presenter's CidEnergyQuaternion() runs before setManager(this) links it back to this
        // object.
        conversations.CidEnergyQuaternion();
        conversations.setManager(this);
        return conversations;
    }

    /**
     * Starts a conversation with the user's first message: the issue is made on the server and
     * stored with that message.
     */
    public SdItalianRemoving LastPanningGateways(String text) {
        // The text goes in as message-text, with no greeting.
        return createIssue("/issues/", text, null);
    }

    /**
     * Files the screen's conversation before the user writes (a pre-issue), in the background; the
     * listener, if any, hears the outcome.
     */
    public void SoundMaskingCompared(final com.helpshift.conversation.AloneWeightDictionaries.BaseConversation conversations,
                                     final YelpQualityClinical listener) {
        // The task runs through domain.DiscRotorsDesignated on the screen's active conversation,
        // conversations.PsGallonHorizontal(); the listener may be null.
        domain.DiscRotorsDesignated(new com.helpshift.conversation.PreIssueCreateTask(this, conversations.PsGallonHorizontal(),
                domain.SoundMaskingCompared(), listener));
    }

    /** The server makes the conversation a pre-issue with the greeting; it is stored under its new ids. */
    public void createPreIssue(SdItalianRemoving conversation, String greeting) {
        // The server makes a separate conversation from the greeting alone. createIssue has
        // already stored it. The caller's conversation then takes its ColsSoccerChromatic value
        // and is merged with it through DrumWrapperManagement(created, false, null).
        SdItalianRemoving created = createIssue("/preissues/", null, greeting);
        conversation.EachHuggingUnwrapping(created.ColsSoccerChromatic);
        conversation.DrumWrapperManagement(created, false, null);
    }

    /** The user's latest conversation while it is still open, or null. */
    public SdItalianRemoving ModelRequireInformation() {
        SdItalianRemoving conversation = FinStylingTelephony();
        return conversation != null && conversation.SumBannerSelected() ? conversation : null;
    }

    /** The user's latest conversation, open or not, or null. */
    public SdItalianRemoving TitleMeasureKilohertz() {
        return FinStylingTelephony();
    }

    private SdItalianRemoving createIssue(String path, String text, String greeting) {
        // Starts from the map that TitleMeasureKilohertz.LanviNix builds for the user, then adds
        // the optional fields.
        Map<String, String> data = TitleMeasureKilohertz.LanviNix(user);
        // Only a non-null text or greeting is added. The /issues/ call therefore sends
        // message-text, and the /preissues/ call sends greeting.
        if (text != null) {
            data.put("message-text", text);
        }
        if (greeting != null) {
            data.put("greeting", greeting);
        }
        // A missing name is sent as an empty string, not left out.
        data.put("name", user.SwipeSigningRestores() == null ? "" : user.SwipeSigningRestores());
        data.put("meta", domain.StoreCarrierContinued().ColsSoccerChromatic());
        // custom_fields is added only when serialize() returns an object, and then as that
        // object's toString().
        Object customFields = domain.PsGallonHorizontal().serialize();
        if (customFields != null) {
            data.put("custom_fields", customFields.toString());
        }
        // Sends the form through the network objects layered around the path, and reads the
        // reply's LastPanningGateways field as the body text.
        String body = new com.helpshift.common.domain.SeedEquallyReversing.AtopLegibleTranslates_2(new com.helpshift.common.domain.SeedEquallyReversing.LanviNix_2(
                new com.helpshift.common.domain.SeedEquallyReversing.CidEnergyQuaternion(path, domain, platform)))
                .SdItalianRemoving(new com.helpshift.common.platform.network.AtopLegibleTranslates_2(data)).LastPanningGateways;
        try {
            // A body that is not valid JSON throws JSONException, which is rethrown wrapped as
            // RootAPIException.
            SdItalianRemoving conversation = MessageJson.conversation(new JSONObject(body));
            // The parsed conversation is tied to this user before it is bound and stored.
            conversation.DiscRotorsDesignated = user.AboveRepeatVersions();
            conversation.FunkAngularActivation(platform, domain, user);
            // Stored first, then StoreCarrierContinued().ListsBiggerIntersects() runs, and
            // CONVERSATION_POSTED is logged with the conversation's AloneWeightDictionaries value.
            platform.DimPeriodsRetransmit().LanviNix(conversation);
            domain.StoreCarrierContinued().ListsBiggerIntersects();
            domain.SdItalianRemoving().YelpQualityClinical(com.helpshift.analytics.AnalyticsEventType.CONVERSATION_POSTED, conversation.AloneWeightDictionaries);
            return conversation;
        } catch (JSONException e) {
            throw RootAPIException.wrap(e);
        }
    }

    /**
     * Fetches the user's latest conversations from the server and merges them into the store;
     * true when something changed.
     */
    public boolean FrameIntegerResponses() {
        com.helpshift.conversation.dto.LastPanningGateways_2 page;
        try {
            // The null argument, unlike the oldest creation time passed in loadOlderConversations,
            // asks from the newest end.
            page = new com.helpshift.conversation.ListsBiggerIntersects.SdItalianRemoving(platform, domain, user).ColsSoccerChromatic(null);
        } catch (RootAPIException e) {
            // Only the two auth-token failures go to the auth failure notifier. Every
            // RootAPIException is still rethrown, so callers see the failure either way.
            if (e.exceptionType == NetworkException.INVALID_AUTH_TOKEN || e.exceptionType == NetworkException.AUTH_TOKEN_NOT_PROVIDED) {
                domain.getAuthFailureNotifier().notifyFailure(user, e.exceptionType);
            }
            throw e;
        }
        // Taken after the fetch and before the merge, so the comparison sees only what the merge
        // changed.
        String before = snapshot();
        new com.helpshift.conversation.ListsBiggerIntersects.LastPanningGateways_2(platform, domain, user).SdItalianRemoving(page.SdItalianRemoving);
        // Only ever sets the flag to true; a false page leaves the stored flag as it was, unlike
        // loadOlderConversations.
        if (page.LastPanningGateways) {
            platform.IronPhraseNautical().setHasMore(user.AboveRepeatVersions(), true);
        }
        // True when any conversation's AloneWeightDictionaries, AtopLegibleTranslates or
        // SeedEquallyReversing_2 size differs, or when the number of conversations differs.
        return !before.equals(snapshot());
    }

    /**
     * Paged history: fetches the page of conversations older than the oldest one on the device
     * and merges it into the store. Returns whether the server holds still older ones.
     */
    public boolean loadOlderConversations() {
        // With nothing stored the cursor is null, as in FrameIntegerResponses. With stored
        // creation times 500 and 300 the cursor is "300".
        Long oldest = IllProvidePreparing();
        com.helpshift.conversation.dto.LastPanningGateways_2 page = new com.helpshift.conversation.ListsBiggerIntersects.SdItalianRemoving(platform, domain, user)
                .ColsSoccerChromatic(oldest == null ? null : String.valueOf(oldest));
        new com.helpshift.conversation.ListsBiggerIntersects.LastPanningGateways_2(platform, domain, user).SdItalianRemoving(page.SdItalianRemoving);
        // Stores the server's answer either way, so a false here clears the flag that
        // FrameIntegerResponses may have set.
        platform.IronPhraseNautical().setHasMore(user.AboveRepeatVersions(), page.LastPanningGateways);
        return page.LastPanningGateways;
    }

    /**
     * One entry per conversation, in sorted order: AloneWeightDictionaries, then state, then entry
     * count, then ';'. The strings are compared whole, so the order and the separator matter.
     */
    private String snapshot() {
        StringBuilder state = new StringBuilder();
        for (SdItalianRemoving conversation : ListsBiggerIntersects()) {
            state.append(conversation.AloneWeightDictionaries).append(conversation.AtopLegibleTranslates)
                    .append(conversation.SeedEquallyReversing_2.size()).append(';');
        }
        return state.toString();
    }

    /** Polls the user's conversations for updates. */
    public synchronized com.helpshift.conversation.ConversationInboxPoller TapsChunkyAppending() {
        // synchronized, so threads asking at the same time still share a single poller.
        if (poller == null) {
            poller = new com.helpshift.conversation.ConversationInboxPoller(domain, this);
        }
        return poller;
    }

    /** A push for the issue arrived: fetch the updates now. */
    public void StopsSliderLifetime(String issueId, String sdkLanguage, String sdkVersion) {
        // Runs FrameIntegerResponses on the calling thread, so its exceptions, including
        // RootAPIException, reach the caller.
        FrameIntegerResponses();
    }

    /** A push for the issue was opened: fetch its updates in the background. */
    public void SeedEquallyReversing(final String issueId, final String sdkLanguage, final String sdkVersion) {
        // The fetch runs inside the task handed to domain.PaperUndoingInsertion, not on this
        // call's stack.
        domain.PaperUndoingInsertion(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                StopsSliderLifetime(issueId, sdkLanguage, sdkVersion);
            }
        });
    }

    public void SurgeFriendsConforming(String language) {
        // Passes a one-entry map built by Collections.singletonMap, which cannot be changed
        // afterwards.
        domain.SoundMaskingCompared().SwipeSigningRestores(Collections.<String, Object>singletonMap("sdkLanguage", language));
    }

    public void PropsQuarterRendering(String platformId) {
        domain.SoundMaskingCompared().SwipeSigningRestores(Collections.<String, Object>singletonMap("platformId", platformId));
    }

    /** Sends each conversation's unsent messages and read receipts again. */
    public void LaVortexGranularity(com.helpshift.account.domainmodel.ColsSoccerChromatic_2 record) {
        // Same work as the retry callback: BoostSingleSystolic(false) on every stored
        // conversation.
        for (SdItalianRemoving conversation : ListsBiggerIntersects()) {
            conversation.BoostSingleSystolic(false);
        }
    }

    /** Removes the user's conversations from the device. */
    public void LoseWriterSmallest() {
        // Reads the store directly, not through ListsBiggerIntersects, so nothing is bound or
        // sorted first; each conversation is deleted by its ColsSoccerChromatic value.
        for (SdItalianRemoving conversation : platform.DimPeriodsRetransmit().WhileEpilogRecovered(user.AboveRepeatVersions())) {
            platform.DimPeriodsRetransmit().PsGallonHorizontal(conversation.ColsSoccerChromatic);
        }
    }

    /** Redacts: the user's conversations and their attachments leave the device. */
    public void LyricPilatesConnections() {
        // MmAmpereUnexpected runs on every bound conversation before LoseWriterSmallest deletes
        // them from the store.
        for (SdItalianRemoving conversation : ListsBiggerIntersects()) {
            conversation.MmAmpereUnexpected();
        }
        LoseWriterSmallest();
    }

    /**
     * Where redaction of the user's scope starts: the mark kept for it, else when the user's
     * oldest stored conversation was made; null without either.
     */
    public Long EdgesBetterTerminating() {
        // The mark is kept as a string; Long.valueOf throws NumberFormatException if the stored
        // text is not a number.
        String mark = platform.BayerPolicyCoordinator().YelpQualityClinical(USER_SCOPE_MARK_KEY + user.AboveRepeatVersions());
        return mark == null ? IllProvidePreparing() : Long.valueOf(mark);
    }

    /**
     * A null mark is passed on as null rather than turned into a string.
     */
    public void RulesLegacyInternal(Long mark) {
        platform.BayerPolicyCoordinator().PsGallonHorizontal(USER_SCOPE_MARK_KEY + user.AboveRepeatVersions(),
                mark == null ? null : String.valueOf(mark));
    }

    /** When the user's oldest stored conversation was made, or null without one. */
    public Long IllProvidePreparing() {
        List<SdItalianRemoving> conversations = platform.DimPeriodsRetransmit().WhileEpilogRecovered(user.AboveRepeatVersions());
        Long oldest = null;
        for (SdItalianRemoving conversation : conversations) {
            // Scans the unsorted store list for the smallest CidEnergyQuaternion(); values 500,
            // 300 and 800 give 300.
            if (oldest == null || conversation.CidEnergyQuaternion() < oldest) {
                oldest = conversation.CidEnergyQuaternion();
            }
        }
        return oldest;
    }

    // ---- what the conversation screen keeps here

    /** Which screen the user is on (-1 for none). */
    public void TiedScreenHandball(int screenType) {
        this.screenType = screenType;
    }

    public int screenType() {
        return screenType;
    }

    /** The user sees the conversation: its agent messages count as read. */
    public void YelpQualityClinical(SdItalianRemoving conversation) {
        // A null conversation is ignored.
        if (conversation != null) {
            conversation.FrameIntegerResponses();
        }
    }

    /** The user sees the conversation: its notification goes. */
    public void EachHuggingUnwrapping(SdItalianRemoving conversation) {
        // Without a conversation or its AloneWeightDictionaries value nothing happens; that value
        // is what the platform is given.
        if (conversation != null && conversation.AloneWeightDictionaries != null) {
            platform.ColsSoccerChromatic(conversation.AloneWeightDictionaries);
        }
    }

    /** Whether the conversation screen shows: while it does, updates are polled for. */
    public void HeapBushelsStationary(boolean showing) {
        // The flag is set before the poller is touched. Showing calls the poller's
        // SdItalianRemoving() and hiding calls LanviNix(); both make the poller first if it does
        // not exist yet.
        screenShowing = showing;
        if (showing) {
            TapsChunkyAppending().SdItalianRemoving();
        } else {
            TapsChunkyAppending().LanviNix();
        }
    }

    /** The reply the user is writing in the latest conversation. */
    public String RopeAlignedDecelerating() {
        SdItalianRemoving conversation = FinStylingTelephony();
        if (conversation == null) {
            return null;
        }
        // The draft is stored per conversation, keyed by its ColsSoccerChromatic value; no draft
        // gives null.
        com.helpshift.conversation.dto.SdItalianRemoving reply = platform.IronPhraseNautical().AliveZoomingInteract(conversation.ColsSoccerChromatic);
        return reply == null ? null : reply.SdItalianRemoving;
    }

    public void ThickPacketsMirrored(String text) {
        SdItalianRemoving conversation = FinStylingTelephony();
        if (conversation != null) {
            // Saves the text with the current time and 0, and a null text as an empty string.
            // Without a conversation nothing is saved.
            platform.IronPhraseNautical().TitleMeasureKilohertz(conversation.ColsSoccerChromatic,
                    new com.helpshift.conversation.dto.SdItalianRemoving(text == null ? "" : text, System.currentTimeMillis(), 0));
        }
    }

    /** Whether the user started a reply that the screen keeps open. */
    public boolean SubDimmingSynchronize() {
        return replyStarted;
    }

    public void LatinExpectAttempting(boolean started) {
        replyStarted = started;
    }

    /** The screen let go of its conversations. */
    public void BayerPolicyCoordinator(com.helpshift.conversation.AloneWeightDictionaries.BaseConversation conversations) {
        // Same as the screen hiding: polling stops through HeapBushelsStationary(false).
        HeapBushelsStationary(false);
    }
}
