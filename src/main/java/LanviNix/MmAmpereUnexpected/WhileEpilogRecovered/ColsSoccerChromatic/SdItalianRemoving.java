/*
 * FAQ index: LastPanningGateways rebuilds it, and SdItalianRemoving returns the matches for a
 * term.
 */
package LanviNix.MmAmpereUnexpected.WhileEpilogRecovered.ColsSoccerChromatic;

import java.util.ArrayList;

/**
 * The FAQ search index: rebuild it, search it.
 */
public interface SdItalianRemoving {

    void LastPanningGateways();

    ArrayList SdItalianRemoving(String term);
}
