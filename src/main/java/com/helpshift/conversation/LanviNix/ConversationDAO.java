/*
 * Counts unseen messages for each conversation id, limited to the given message types.
 */
package com.helpshift.conversation.LanviNix;

import java.util.List;
import java.util.Map;

/**
 * Counts the unseen messages of the given types in each conversation.
 */
public interface ConversationDAO {

    Map<Long, Integer> getMessageCounts(List<Long> conversationIds, String[] types);
}
