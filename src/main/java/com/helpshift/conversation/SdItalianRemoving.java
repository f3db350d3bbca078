/*
 * Bridges lists of the domain's conversation and message types to the ConversationUtil helpers,
 * which take ChatItem and ConversationDM lists. Each list is cast through List<?> and sorted in
 * place, so callers see the new order in the list they passed. The two count methods forward the
 * database and the ids unchanged.
 */
package com.helpshift.conversation;

import com.helpshift.conversation.AloneWeightDictionaries.ConversationDM;
import com.helpshift.conversation.activeconversation.message.ChatItem;
import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

import java.util.List;
import java.util.Map;

/**
 * ConversationUtil's helpers for the domain's own conversation and message types.
 */
public class SdItalianRemoving extends ConversationUtil {

    @SuppressWarnings("unchecked")
    public static void AtopLegibleTranslates(List<? extends CidEnergyQuaternion> messages) {
        // The cast compiles only through the wildcard. Every element must really be a ChatItem for
        // the sort to read it.
        sortMessagesByCreatedAt((List<ChatItem>) (List<?>) messages);
    }

    @SuppressWarnings("unchecked")
    public static void PsGallonHorizontal(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations) {
        // The same rule holds here: each element must be a ConversationDM.
        sortConversations((List<ConversationDM>) (List<?>) conversations);
    }

    /**
     * Per-conversation counts, exactly as getMessageCountsByType returns them for the given ids.
     */
    public static Map<Long, Integer> ListsBiggerIntersects(com.helpshift.conversation.LanviNix.SdItalianRemoving database, List<Long> conversationIds) {
        return getMessageCountsByType(database, conversationIds);
    }

    public static int LanviNix(com.helpshift.conversation.LanviNix.SdItalianRemoving database, Long conversationId) {
        return getMessageCount(database, conversationId);
    }
}
