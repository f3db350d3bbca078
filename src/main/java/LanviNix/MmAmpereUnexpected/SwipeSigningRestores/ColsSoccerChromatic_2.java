/*
 * Contract for recording, querying and resetting sync completion, both for each user identifier
 * and globally.
 */
package LanviNix.MmAmpereUnexpected.SwipeSigningRestores;

public interface ColsSoccerChromatic_2 {
    void AloneWeightDictionaries(String userIdentifier);
    boolean ColsSoccerChromatic(String userIdentifier);
    boolean LastPanningGateways(String userIdentifier);
    void ListsBiggerIntersects(String userIdentifier);
    void SdItalianRemoving();
    boolean LanviNix();
}
