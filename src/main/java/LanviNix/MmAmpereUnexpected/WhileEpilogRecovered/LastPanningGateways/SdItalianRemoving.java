/*
 * Helpful marks keyed by FAQ publish id; SdItalianRemoving returns the whole mapping from id to
 * mark.
 */
package LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.LastPanningGateways;

import java.util.Map;

/**
 * Keeps whether the user found each FAQ (by publish id) helpful.
 */
public interface SdItalianRemoving {

    void ColsSoccerChromatic(String faqPublishId);

    void LastPanningGateways(String faqPublishId, boolean isHelpful);

    Map<String, Boolean> SdItalianRemoving();
}
