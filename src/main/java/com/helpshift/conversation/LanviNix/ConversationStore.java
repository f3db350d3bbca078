/*
 * Declares access to conversation fields keyed by a long id, such as title, description, preview,
 * subtitle, status, timestamps, the open, closed and archived flags, and details. It also holds a
 * string-keyed cache of CachedValue entries. ConversationFetcher uses isArchived to decide whether
 * to sync and setHasMore to record the parsed result.
 */
package com.helpshift.conversation.LanviNix;

public interface ConversationStore {

    CachedValue readCachedValue(String key);

    com.helpshift.conversation.dto.SdItalianRemoving getConversation(long id);

    void updateDescription(long id, String description);

    void updateTitle(long id, String title);

    void setHasMore(long id, boolean hasMore);

    String getStatus(long id);

    void saveConversationDetails(long id, com.helpshift.conversation.dto.AloneWeightDictionaries_2 details);

    String getLocalId(long id);

    void deleteConversation(long id);

    void setSubtitle(long id, String subtitle);

    void setPreview(long id, String preview);

    void updateTimestamp(long id, long timestamp);

    boolean isOpen(long id);

    com.helpshift.conversation.dto.AloneWeightDictionaries_2 getDetails(long id);

    void writeCachedValue(String key, CachedValue cachedValue);

    void markRead(long id);

    void setClosed(long id, boolean closed);

    boolean isArchived(long id);

    String getPreview(long id);

    String getTitle(long id);

    void updateConversation(long id, com.helpshift.conversation.dto.SdItalianRemoving conversation);

    String getDescription(long id);

    /**
     * Returns a boxed Long, unlike updateTimestamp's primitive parameter, so a null result must be
     * checked before unboxing.
     */
    Long getLastUpdated(long id);

    void setLanguage(long id, String value);
}
