package com.helpshift.conversation.LanviNix;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.List;
import java.util.Map;

/**
 * Stores conversations and their messages.
 */
public interface SdItalianRemoving extends ConversationDAO {

    String AboveRepeatVersions(long id);

    void AliveZoomingInteract(CidEnergyQuaternion message);

    Map<Long, Integer> AloneWeightDictionaries(List<Long> ids, String[] statuses);

    Map<Long, Integer> AtopLegibleTranslates(List<Long> ids);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving BayerPolicyCoordinator(long rowID);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving ColsSoccerChromatic(Long serverId);

    List<CidEnergyQuaternion> DcMergingPreviously(long conversationID);

    void DiscRotorsDesignated(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversationDM);

    void LastPanningGateways(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations);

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
}
