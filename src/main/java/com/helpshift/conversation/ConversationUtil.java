/*
 * Orders conversations by last-updated time and chat items by creation time, finds the most
 * recently updated conversation, and counts each conversation's user-side messages through the
 * DAO. Both comparators sit in static fields and are built on first use, so each sort or max call
 * sets up its comparator before using it.
 */
package com.helpshift.conversation;

import com.helpshift.conversation.AloneWeightDictionaries.ConversationDM;
import com.helpshift.conversation.LanviNix.ConversationDAO;
import com.helpshift.conversation.activeconversation.message.ChatItem;
import com.helpshift.conversation.activeconversation.message.MessageType;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ConversationUtil {
    private static Comparator<ConversationDM> byLastUpdated;
    private static Comparator<ChatItem> byCreatedAt;

    public static ConversationDM getLatest(Collection<ConversationDM> conversations) {
        // Collections.max throws NoSuchElementException when the collection is empty.
        initLastUpdatedComparator();
        return Collections.max(conversations, byLastUpdated);
    }

    public static void sortMessagesByCreatedAt(List<ChatItem> messages) {
        if(byCreatedAt == null) {
            byCreatedAt = new Comparator<ChatItem>() {
                @Override
                public int compare(ChatItem lhs, ChatItem rhs) {
                    return compareLong(lhs.getCreatedAt(), rhs.getCreatedAt());
                }
            };
        }

        // Ascending, so the oldest item comes first; Collections.sort is stable, so items with
        // equal times keep their relative order.
        Collections.sort(messages, byCreatedAt);
    }

    /**
     * Returns 1, -1 or 0 by direct comparison, so a large gap between times cannot overflow an int
     * the way subtracting them could.
     */
    private static int compareLong(long lLong, long rLong) {
        if(lLong > rLong) { return 1; }
        else if(lLong < rLong) { return -1; }
        else { return 0; }
    }

    private static void initLastUpdatedComparator() {
        if(byLastUpdated == null) {
            byLastUpdated = new Comparator<ConversationDM>() {
                @Override
                public int compare(ConversationDM lhs, ConversationDM rhs) {
                    return compareLong(lhs.getLastUpdated(), rhs.getLastUpdated());
                }
            };
        }
    }

    public static Map<Long, Integer> getMessageCountsByType(ConversationDAO database,
                                                            List<Long> conversationIds) {
        // Only these five message types are counted; rows of any other type are left out of the
        // totals.
        String[] messageTypes = {MessageType.USER_TEXT.getValue(),
                MessageType.ACCEPTED_APP_REVIEW.getValue(), MessageType.SCREENSHOT.getValue(),
                MessageType.USER_RESP_FOR_TEXT_INPUT.getValue(),
                MessageType.USER_RESP_FOR_OPTION_INPUT.getValue()};

        return database.getMessageCounts(conversationIds, messageTypes);
    }

    public static void sortConversations(List<ConversationDM> conversations) {
        initLastUpdatedComparator();
        // Ascending order puts the least recently updated conversation first and the latest last.
        Collections.sort(conversations, byLastUpdated);
    }

    public static int getMessageCount(ConversationDAO
                                              database, Long
                                              conversationId) {
        // A null id returns 0 without querying the database.
        if(conversationId == null) { return 0; }

        List<Long> conversationIds = Collections.singletonList(conversationId);
        Map<Long, Integer> counts = getMessageCountsByType(database, conversationIds);

        // An id with no counted messages may be missing from the map, which also gives 0; a result
        // of {7=3} for id 7 gives 3.
        Integer messageCount = counts.get(conversationId);
        if(messageCount != null) {
            return messageCount;
        }
        return 0;
    }
}
