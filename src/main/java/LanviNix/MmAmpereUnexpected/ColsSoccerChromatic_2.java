/*
 * Declares the entry points the rest of the SDK calls: no-argument actions, setters taking device
 * tokens, languages, metadata or configuration maps, and getters that hand out shared helpers and
 * view-model objects. Several getters return classes defined alongside, so callers reach
 * configuration, language, metadata, FAQs and poll timing through this one object.
 */
package LanviNix.MmAmpereUnexpected;

import com.helpshift.common.AutoRetryFailedEventDM;
import com.helpshift.conversation.ConversationInboxPoller;
import com.helpshift.conversation.YelpQualityClinical.MmAmpereUnexpected;
import com.helpshift.conversation.YelpQualityClinical.StoreCarrierContinued;

import java.util.Map;

/**
 * The SDK's core: users, conversations, configuration and the view models of its screens.
 */
public interface ColsSoccerChromatic_2 {

    void AboveRepeatVersions();

    /**
     * Returns the language resolver, which prefers the app's sdkLanguage option over the device
     * locale.
     */
    LanviNix.MmAmpereUnexpected.PaperUndoingInsertion.SdItalianRemoving.SdItalianRemoving AliveZoomingInteract();

    void AloneWeightDictionaries();

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving AtopLegibleTranslates();

    void AvWidthsJapanese(Map<String, Object> customMetadata);

    void BayerPolicyCoordinator();

    void BoostSingleSystolic();

    /**
     * Returns the custom issue field manager, a CifDataManager with nothing added.
     */
    LanviNix.MmAmpereUnexpected.CidEnergyQuaternion.SdItalianRemoving CidEnergyQuaternion();

    void ColsSoccerChromatic(String deviceToken);

    /**
     * Returns the FAQ helper, which forwards searches and helpful marks to the platform's stores.
     */
    LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.SdItalianRemoving DcMergingPreviously();

    void DimPeriodsRetransmit(com.helpshift.conversation.AloneWeightDictionaries.ValueCallback<Integer> callback);

    void DiscRotorsDesignated();

    com.helpshift.conversation.YelpQualityClinical.ListsBiggerIntersects_2 DrumWrapperManagement(boolean showConversationResolutionQuestionOnce, Long viewableId, com.helpshift.conversation.AloneWeightDictionaries.ConversationDelegate conversationPrefillText, boolean withTagsMessage);

    StoreCarrierContinued EdgesBetterTerminating(com.helpshift.conversation.AloneWeightDictionaries.StoreCarrierContinued helpcenterSearchDM);

    com.helpshift.conversation.AtopLegibleTranslates.SetupStateController FinStylingTelephony(com.helpshift.conversation.AloneWeightDictionaries.LoseWriterSmallest.ConversationUpdateListener campaignId);

    AutoRetryFailedEventDM FrameIntegerResponses();

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving HelloCalorieOrdering();

    void IllProvidePreparing();

    /**
     * Returns the poll-interval tracker, which doubles after empty polls up to 60000 and resets to
     * 5000.
     */
    LanviNix.MmAmpereUnexpected.BayerPolicyCoordinator.SdItalianRemoving IronPhraseNautical();

    com.helpshift.analytics.ColsSoccerChromatic.SdItalianRemoving ListsBiggerIntersects();

    void LoseWriterSmallest();

    void MakeCommonCanonical(Map<String, Object> config);

    boolean MeterPoundsSupplementary();

    void MiterStringsSubtract(com.helpshift.delegate.LastPanningGateways_2 listener);

    com.helpshift.conversation.YelpQualityClinical.ColsSoccerChromatic_2 MmAmpereUnexpected(Long viewableId, com.helpshift.conversation.AloneWeightDictionaries.ConversationCallbacks bot, boolean isFromMessages);

    void MountUptimeAccurate(String issueId, String sdkLanguage, String sdkVersion);

    com.helpshift.account.domainmodel.LanviNix_2 NonceStylusDistinguished();

    ConversationInboxPoller PaperUndoingInsertion();

    void PsGallonHorizontal(String issueId, String sdkLanguage, String sdkVersion);

    com.helpshift.conversation.YelpQualityClinical.SeedEquallyReversing QuadYellowAdvertisement(MmAmpereUnexpected messageDM);

    boolean SdItalianRemoving();

    com.helpshift.conversation.YelpQualityClinical.SdItalianRemoving SeedEquallyReversing(com.helpshift.conversation.AloneWeightDictionaries.ConversationListener messageDM);

    boolean SetupCatalanGenerate();

    void SkipDisposeDeclaration();

    int SoundMaskingCompared();

    /**
     * Takes a LanviNix_2 carrying the identifier, email, name and auth token of the user who logs
     * in.
     */
    boolean StoreCarrierContinued(LanviNix_2 userDetails);

    /**
     * Returns the conversation-metadata builder, which holds breadcrumbs, custom metadata, recent
     * debug logs and device details.
     */
    LanviNix.MmAmpereUnexpected.NonceStylusDistinguished.SdItalianRemoving SumBannerSelected();

    com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 SwipeSigningRestores();

    void TapsChunkyAppending(String language, String platformId);

    boolean TitleMeasureKilohertz();

    com.helpshift.common.domain.SdItalianRemoving LanviNix();

    /**
     * Returns the configuration, whose values come from the app's options first, then the
     * server's, then the built-in defaults.
     */
    LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving WhileEpilogRecovered();

    void YelpQualityClinical();

    com.helpshift.delegate.ColsSoccerChromatic_2 getDelegate();

    com.helpshift.common.domain.LanviNix_2 getDomain();
}
