/*
 * Holds no state of its own. Searches and index rebuilds go to the platform's search index from
 * SumBannerSelected, and helpful marks go to the store from AtopLegibleTranslates; both are
 * fetched anew on each call.
 */
package LanviNix.MmAmpereUnexpected.WhileEpilogRecovered;

import com.helpshift.common.platform.AboveRepeatVersions;

import java.util.ArrayList;
import java.util.Map;

/**
 * The FAQs: searching them and the user's helpful marks.
 */
public class SdItalianRemoving {

    private final com.helpshift.common.domain.LanviNix_2 domain;
    private final AboveRepeatVersions platform;

    public SdItalianRemoving(com.helpshift.common.domain.LanviNix_2 domain, AboveRepeatVersions platform) {
        this.domain = domain;
        this.platform = platform;
    }

    /** The FAQs that match the query. */
    public ArrayList SdItalianRemoving(String query) {
        // Returns the index's raw list as is, so its element type is whatever the index puts in.
        return platform.SumBannerSelected().SdItalianRemoving(query);
    }

    /** Rebuilds the search index (in the background). */
    public void LastPanningGateways() {
        platform.SumBannerSelected().LastPanningGateways();
    }

    public void ColsSoccerChromatic(String faqPublishId, boolean helpful) {
        // Records the mark for the FAQ with this publish id.
        platform.AtopLegibleTranslates().LastPanningGateways(faqPublishId, helpful);
    }

    public Map<String, Boolean> AloneWeightDictionaries() {
        return platform.AtopLegibleTranslates().SdItalianRemoving();
    }
}
