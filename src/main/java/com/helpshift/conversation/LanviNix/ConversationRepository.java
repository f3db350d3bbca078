/*
 * Declares persistence for conversations of type AloneWeightDictionaries.SdItalianRemoving and
 * their CidEnergyQuaternion messages. It covers lookups by numeric id, boxed local id, server id
 * string and uuid; single and batch save, update, insert and delete; and counts returned as maps
 * keyed by Long. The conversation type here is a different type from the dto.SdItalianRemoving
 * that ConversationStore uses. ConversationFetcher calls only getConversationJson, passing the
 * account's id value.
 */
package com.helpshift.conversation.LanviNix;

import com.helpshift.conversation.AloneWeightDictionaries.PsGallonHorizontal_2;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.List;
import java.util.Map;

public interface ConversationRepository {

    String getConversationJson(long userId);

    void saveMessage(CidEnergyQuaternion message);

    /**
     * Takes both a list of ids and an array of type strings. Result keys are Long, so callers look
     * up counts with boxed ids, and Map.get returns null for a key that is absent.
     */
    Map<Long, Integer> getCounts(List<Long> conversationIds, String[] types);

    Map<Long, Integer> getUnreadCounts(List<Long> conversationIds);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversation(long id);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversationByLocalId(Long localId);

    List<CidEnergyQuaternion> getMessages(long id);

    void deleteConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation);

    void saveConversations(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations);

    void updateConversations(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations, Map<Long, PsGallonHorizontal_2> updates);

    void saveConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation);

    void saveMessages(List<CidEnergyQuaternion> messages);

    void deleteMessages(long id);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversationByServerId(String serverId);

    void clearAll();

    /**
     * The return type is boxed, so unboxing a null result into a long throws NullPointerException;
     * check it before use.
     */
    Long getLastMessageId(long id);

    void deleteLocalMessage(long id);

    List<CidEnergyQuaternion> getMessagesByIds(List<Long> ids);

    void updateConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation);

    void insertConversation(com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation);

    List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> getConversations(long id);

    com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving findConversationByUuid(String uuid);
}
