package com.helpshift.conversation.LanviNix;

/**
 * Per-conversation values of the inbox, keyed by the conversation's local id, and push
 * notification counters by flow.
 */
public interface LastPanningGateways_2 {

    void LastPanningGateways(long localConversationId);

    void AloneWeightDictionaries(long localConversationId, String redactedLocalReplyId);

    void AtopLegibleTranslates(long localConversationId, String serverConversationId);

    void BayerPolicyCoordinator(long localConversationId, boolean resolutionOnly);

    String CidEnergyQuaternion(long localConversationId);

    void ColsSoccerChromatic(long localId, com.helpshift.conversation.dto.AloneWeightDictionaries_2 APIServerFailedFilterOrSortDataDTO);

    String DiscRotorsDesignated(long localConversationId);

    void ListsBiggerIntersects(long localConversationId, String flowTitle);

    void LoseWriterSmallest(long localConversationId, String title);

    boolean NonceStylusDistinguished(long localConversationId);

    com.helpshift.conversation.dto.AloneWeightDictionaries_2 PaperUndoingInsertion(long localConversationId);

    void MmAmpereUnexpected(long localId, long createdAtMicros);

    Long WhileEpilogRecovered(long localConversationId);

    String StoreCarrierContinued(long localConversationId);

    void TitleMeasureKilohertz(long localConversationId, com.helpshift.conversation.dto.SdItalianRemoving localConversationDTO);

    String LanviNix(long localConversationId);

    boolean SoundMaskingCompared(long localConversationId);

    void SeedEquallyReversing(long localConversationId, boolean enabled);

    void SdItalianRemoving(long localConversationId);

    void YelpQualityClinical(long localConversationId, String authToken);

    com.helpshift.conversation.LanviNix.AloneWeightDictionaries_2 AboveRepeatVersions(String flowId);

    void PsGallonHorizontal(String flowId, com.helpshift.conversation.LanviNix.AloneWeightDictionaries_2 counterData);

    com.helpshift.conversation.dto.SdItalianRemoving AliveZoomingInteract(long localConversationId);
}
