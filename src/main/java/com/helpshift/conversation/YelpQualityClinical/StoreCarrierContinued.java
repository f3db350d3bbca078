/*
 * Each call captures its own query and listener, so the object holds no results and calls don't
 * share state; the search runs through the domain's DiscRotorsDesignated and the answer is posted
 * back through WhileEpilogRecovered.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.support.Faq;

import java.util.List;

/**
 * The help-centre search before a new conversation: SdItalianRemoving searches in the background
 * and hands the FAQs found to the listener on the main thread.
 */
public class StoreCarrierContinued {

    /** Hears the FAQs found for a query. */
    public interface Listener {
        /**
         * The query comes back with its results, so a listener that started several searches can
         * match each answer to the query that produced it.
         */
        void onResults(String query, List<Faq> faqs);
    }

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final com.helpshift.conversation.AloneWeightDictionaries.StoreCarrierContinued search;

    public StoreCarrierContinued(com.helpshift.common.domain.LanviNix_2 domain,
                                 com.helpshift.conversation.AloneWeightDictionaries.StoreCarrierContinued search) {
        this.domain = domain;
        this.search = search;
    }

    /**
     * Returns at once; if the search throws inside the background task, the listener is not called
     * for that query.
     */
    public void SdItalianRemoving(final String query, final Listener listener) {
        domain.DiscRotorsDesignated(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
            @Override
            public void SdItalianRemoving() {
                final List<Faq> faqs = search.SdItalianRemoving(query);
                domain.WhileEpilogRecovered(new com.helpshift.common.domain.ListsBiggerIntersects_2() {
                    @Override
                    public void SdItalianRemoving() {
                        listener.onResults(query, faqs);
                    }
                });
            }
        });
    }
}
