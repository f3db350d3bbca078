package com.helpshift.conversation.PsGallonHorizontal;

import java.util.List;

/**
 * Loads a screen's conversations page by page through a fetcher.
 */
public class PsGallonHorizontal_2 {

    private final AbstractMessageFetcher fetcher;

    public PsGallonHorizontal_2(AbstractMessageFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /** The first page. */
    public List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> SdItalianRemoving() {
        return fetcher.loadMessages();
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
