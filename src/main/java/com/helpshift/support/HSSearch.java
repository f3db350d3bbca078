/*
 * Holds the search modes LanviNix_2.WhileEpilogRecovered takes: KEYWORD_SEARCH intersects each
 * word's hits, and any other mode unites them.
 */
package com.helpshift.support;

/**
 * How FAQs are searched.
 */
public class HSSearch {

    public enum HS_SEARCH_OPTIONS {
        /** Every word of the query must occur in the FAQ. */
        KEYWORD_SEARCH,
        /** Any word of the query may occur in the FAQ. */
        FULL_SEARCH
    }
}
