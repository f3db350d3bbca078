/*
 * Listener that the sync tracker calls after it marks completion for a user or globally.
 */
package LanviNix.MmAmpereUnexpected.SwipeSigningRestores;

public interface LastPanningGateways_2 {
    void AloneWeightDictionaries(String userIdentifier);
    void SdItalianRemoving();
}
