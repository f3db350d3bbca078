/*
 * Row callbacks take a start position and a count of rows; the other four carry no arguments.
 */
package com.helpshift.conversation.YelpQualityClinical;

/**
 * Hears the message list's changes: rows inserted or changed, and the list's loading states.
 */
public interface AtopLegibleTranslates_2 {

    void PaperUndoingInsertion(int position, int count);

    void AloneWeightDictionaries(int position, int count);

    void BayerPolicyCoordinator();

    void StoreCarrierContinued();

    void SwipeSigningRestores();

    void AboveRepeatVersions();
}
