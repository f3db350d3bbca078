/*
 * Declares the inbox's per-conversation values, keyed by local conversation id, and the push
 * counters by flow. It meets ConversationStore entirely through default methods, each forwarding
 * to one of these declared methods. An implementation therefore supplies only the abstract
 * methods, and all state lives behind them. The defaults add no checks, caching or conversion
 * beyond wrapping cached values as counters.
 */
package com.helpshift.conversation.LanviNix;

/**
 * Per-conversation values of the inbox, keyed by the conversation's local id, and push
 * notification counters by flow.
 */
public interface LastPanningGateways_2 extends ConversationStore {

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

    // ConversationStore's calls on this store.

    @Override
    default CachedValue readCachedValue(String key) {
        // The cache key is used as the flow id, and the counter that comes back is itself a
        // CachedValue, so it is returned as is.
        return AboveRepeatVersions(key);
    }

    @Override
    default void writeCachedValue(String key, CachedValue cachedValue) {
        // Null passes through as null; otherwise the version becomes the count and the value the
        // title, so e.g. version 3 with value "Help" is stored as a counter of 3 titled "Help".
        PsGallonHorizontal(key, cachedValue == null ? null : new AloneWeightDictionaries_2(cachedValue.version, cachedValue.value));
    }

    @Override
    default com.helpshift.conversation.dto.SdItalianRemoving getConversation(long id) {
        // getConversation and updateConversation move the same conversation DTO type, through
        // AliveZoomingInteract and TitleMeasureKilohertz.
        return AliveZoomingInteract(id);
    }

    @Override
    default void updateConversation(long id, com.helpshift.conversation.dto.SdItalianRemoving conversation) {
        TitleMeasureKilohertz(id, conversation);
    }

    @Override
    default void updateDescription(long id, String description) {
        AloneWeightDictionaries(id, description);
    }

    @Override
    default String getDescription(long id) {
        return StoreCarrierContinued(id);
    }

    @Override
    default void updateTitle(long id, String title) {
        LoseWriterSmallest(id, title);
    }

    @Override
    default String getTitle(long id) {
        return DiscRotorsDesignated(id);
    }

    @Override
    default void setHasMore(long id, boolean hasMore) {
        SeedEquallyReversing(id, hasMore);
    }

    @Override
    default boolean isArchived(long id) {
        return SoundMaskingCompared(id);
    }

    @Override
    default String getStatus(long id) {
        // getStatus, isArchived and isOpen give no default of their own, so what an unknown id
        // yields is decided by LanviNix, SoundMaskingCompared and NonceStylusDistinguished.
        return LanviNix(id);
    }

    @Override
    default void saveConversationDetails(long id, com.helpshift.conversation.dto.AloneWeightDictionaries_2 details) {
        // saveConversationDetails and getDetails move the same details DTO type under the same id,
        // through ColsSoccerChromatic and PaperUndoingInsertion.
        ColsSoccerChromatic(id, details);
    }

    @Override
    default com.helpshift.conversation.dto.AloneWeightDictionaries_2 getDetails(long id) {
        return PaperUndoingInsertion(id);
    }

    @Override
    default String getLocalId(long id) {
        // getLocalId and getPreview both forward to CidEnergyQuaternion, so they return the same
        // string for an id.
        return CidEnergyQuaternion(id);
    }

    @Override
    default void deleteConversation(long id) {
        // Takes only the id; whatever goes with the conversation is left to LastPanningGateways.
        LastPanningGateways(id);
    }

    @Override
    default void setSubtitle(long id, String subtitle) {
        ListsBiggerIntersects(id, subtitle);
    }

    @Override
    default void setPreview(long id, String preview) {
        AtopLegibleTranslates(id, preview);
    }

    @Override
    default String getPreview(long id) {
        return CidEnergyQuaternion(id);
    }

    @Override
    default void updateTimestamp(long id, long timestamp) {
        // The timestamp goes on unchanged into the parameter declared createdAtMicros, with no
        // unit conversion here.
        MmAmpereUnexpected(id, timestamp);
    }

    @Override
    default Long getLastUpdated(long id) {
        // Boxed Long, so an implementation may answer null for an id it does not know.
        return WhileEpilogRecovered(id);
    }

    @Override
    default boolean isOpen(long id) {
        return NonceStylusDistinguished(id);
    }

    @Override
    default void setClosed(long id, boolean closed) {
        BayerPolicyCoordinator(id, closed);
    }

    @Override
    default void markRead(long id) {
        // Takes no flag; SdItalianRemoving alone decides what marking the id read does.
        SdItalianRemoving(id);
    }

    @Override
    default void setLanguage(long id, String value) {
        // The value goes on unchanged as YelpQualityClinical's second argument.
        YelpQualityClinical(id, value);
    }
}
