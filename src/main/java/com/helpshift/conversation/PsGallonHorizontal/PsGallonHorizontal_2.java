/*
 * Stands between a screen and one fetcher. The first page comes from loadMessages, older pages
 * come from fetch with a cursor and a callback, and ColsSoccerChromatic passes on
 * shouldFetchFromDatabase. Only the first page is reversed and, when empty, filled with fresh.
 */
package com.helpshift.conversation.PsGallonHorizontal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads a screen's conversations page by page through a fetcher.
 */
public class PsGallonHorizontal_2 {

    private final AbstractMessageFetcher fetcher;
    private final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving fresh;

    /** fresh: the new conversation, not yet on the server, of a user who has none. */
    public PsGallonHorizontal_2(AbstractMessageFetcher fetcher, com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving fresh) {
        this.fetcher = fetcher;
        this.fresh = fresh;
    }

    /** The first page, newest first: the screen takes the first as the active one. */
    public List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> SdItalianRemoving() {
        // Copied into a new list before reversing, so the fetcher's own list keeps its order.
        List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations = new ArrayList<>(fetcher.loadMessages());
        Collections.reverse(conversations);
        // An empty page yields a list holding only fresh, so the screen always has a conversation
        // to make active.
        if (conversations.isEmpty()) {
            conversations.add(fresh);
        }
        return conversations;
    }

    /** The page before the cursor. */
    public void LastPanningGateways(com.helpshift.conversation.AloneWeightDictionaries.SeedEquallyReversing cursor,
                                    AbstractMessageFetcher.Callback callback) {
        fetcher.fetch(cursor, callback);
    }

    public boolean ColsSoccerChromatic() {
        return fetcher.shouldFetchFromDatabase();
    }
}
