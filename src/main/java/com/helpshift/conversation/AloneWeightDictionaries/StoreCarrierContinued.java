/*
 * Runs a keyword search of the stored FAQs for a user's query, through the help centre data passed
 * in.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.support.Faq;
import com.helpshift.support.HSSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the help centre's FAQs for what the user types before starting a conversation.
 */
public class StoreCarrierContinued {

    private final com.helpshift.support.LanviNix_2 data;

    public StoreCarrierContinued(com.helpshift.support.LanviNix_2 data) {
        this.data = data;
    }

    /** The FAQs that hold every word of the query; none for an empty query. */
    public List<Faq> SdItalianRemoving(String query) {
        // Null or blank text returns a new empty list without searching; otherwise the search gets
        // the trimmed text, e.g. "  refund " becomes "refund".
        if (query == null || query.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return data.WhileEpilogRecovered(query.trim(), HSSearch.HS_SEARCH_OPTIONS.KEYWORD_SEARCH);
    }
}
