/*
 * Declares the store of conversations and their messages, and meets ConversationRepository's calls
 * with default methods that each forward to one abstract method. An implementation supplies the
 * abstract methods only. Conversations travel as
 * com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving and messages as
 * CidEnergyQuaternion. Batch updates carry one PsGallonHorizontal_2 of new messages, updated
 * messages and ids whose mapping can go.
 */
package com.helpshift.conversation.LanviNix;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.List;
import java.util.Map;

/**
 * Stores conversations and their messages.
 */
public interface SdItalianRemoving extends ConversationDAO, ConversationRepository {

    String AboveRepeatVersions(long id);

    void AliveZoomingInteract(CidEnergyQuaternion message);

    Map<Long, Integer> AloneWeightDictionaries(List<Long> ids, String[] statuses);

    Map<Long, Integer> AtopLegibleTranslates(List<Long> ids);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving BayerPolicyCoordinator(long rowID);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving ColsSoccerChromatic(Long serverId);

    List<CidEnergyQuaternion> DcMergingPreviously(long conversationID);

    void DiscRotorsDesignated(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM);

    void LastPanningGateways(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations);

    /**
     * The map is keyed by a Long and holds one merge result per entry.
     */
    void ListsBiggerIntersects(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations, Map<Long, com.helpshift.conversation.AloneWeightDictionaries.PsGallonHorizontal_2> msgsToSaveToExistingConversations);

    void MmAmpereUnexpected(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM);

    void PaperUndoingInsertion(List<CidEnergyQuaternion> messages);

    void PsGallonHorizontal(long id);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving SdItalianRemoving(String id);

    void SeedEquallyReversing();

    Long SoundMaskingCompared(long primaryKey);

    void StoreCarrierContinued(long primaryKey);

    List<CidEnergyQuaternion> SwipeSigningRestores(List<Long> primaryKeys);

    void TitleMeasureKilohertz(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation);

    void LanviNix(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation);

    List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> WhileEpilogRecovered(long pid);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving YelpQualityClinical(String cid);

    // ConversationRepository's calls on this store.

    @Override
    default String getConversationJson(long userId) {
        // The user id goes on unchanged as AboveRepeatVersions' id.
        return AboveRepeatVersions(userId);
    }

    @Override
    default void saveMessage(CidEnergyQuaternion message) {
        AliveZoomingInteract(message);
    }

    @Override
    default Map<Long, Integer> getCounts(List<Long> conversationIds, String[] types) {
        // getCounts filters by the given types through AloneWeightDictionaries, while
        // getUnreadCounts takes no types and goes to AtopLegibleTranslates.
        return AloneWeightDictionaries(conversationIds, types);
    }

    @Override
    default Map<Long, Integer> getUnreadCounts(List<Long> conversationIds) {
        return AtopLegibleTranslates(conversationIds);
    }

    @Override
    default com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversation(long id) {
        // Lookup by a primitive long row id; lookups by a boxed Long, a server id string and a
        // uuid each go to a different method.
        return BayerPolicyCoordinator(id);
    }

    @Override
    default com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversationByLocalId(Long localId) {
        // The Long goes on as passed, null included.
        return ColsSoccerChromatic(localId);
    }

    @Override
    default List<CidEnergyQuaternion> getMessages(long id) {
        return DcMergingPreviously(id);
    }

    @Override
    default void deleteConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        // The conversation's ColsSoccerChromatic is boxed; null becomes 0 rather than failing on
        // unboxing, so PsGallonHorizontal then receives 0.
        PsGallonHorizontal(conversation.ColsSoccerChromatic == null ? 0 : conversation.ColsSoccerChromatic);
    }

    @Override
    default void saveConversations(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations) {
        LastPanningGateways(conversations);
    }

    @Override
    default void updateConversations(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations, Map<Long, com.helpshift.conversation.AloneWeightDictionaries.PsGallonHorizontal_2> updates) {
        // The conversations and their merge results go on together in one call.
        ListsBiggerIntersects(conversations, updates);
    }

    @Override
    default void saveConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        // saveConversation, updateConversation and insertConversation reach three different
        // methods: LanviNix, MmAmpereUnexpected and DiscRotorsDesignated.
        LanviNix(conversation);
    }

    @Override
    default void saveMessages(List<CidEnergyQuaternion> messages) {
        PaperUndoingInsertion(messages);
    }

    @Override
    default void deleteMessages(long id) {
        // deleteMessages and deleteLocalMessage both forward to StoreCarrierContinued, so they act
        // alike for the same id.
        StoreCarrierContinued(id);
    }

    @Override
    default com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversationByServerId(String serverId) {
        return SdItalianRemoving(serverId);
    }

    @Override
    default void clearAll() {
        // Takes no arguments; the whole reset is left to SeedEquallyReversing.
        SeedEquallyReversing();
    }

    @Override
    default Long getLastMessageId(long id) {
        // Boxed Long, so an implementation may return null for an id with no message.
        return SoundMaskingCompared(id);
    }

    @Override
    default void deleteLocalMessage(long id) {
        StoreCarrierContinued(id);
    }

    @Override
    default List<CidEnergyQuaternion> getMessagesByIds(List<Long> ids) {
        // The id list goes on as given, and the messages come back in the order
        // StoreCarrierContinued's sibling SwipeSigningRestores returns them.
        return SwipeSigningRestores(ids);
    }

    @Override
    default void updateConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        MmAmpereUnexpected(conversation);
    }

    @Override
    default void insertConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation) {
        DiscRotorsDesignated(conversation);
    }

    @Override
    default List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> getConversations(long userId) {
        // The user id goes on unchanged as WhileEpilogRecovered's pid.
        return WhileEpilogRecovered(userId);
    }

    @Override
    default com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversationByUuid(String uuid) {
        // Lookup by uuid goes to YelpQualityClinical, apart from the lookup by server id through
        // SdItalianRemoving.
        return YelpQualityClinical(uuid);
    }
}
