package com.helpshift.conversation.AloneWeightDictionaries;

/**
 * The conversation screen with a bot's inputs: besides the reply box it shows the input's hint,
 * options and errors.
 */
public interface AtopLegibleTranslates_2 extends LanviNix_2 {

    void StoreCarrierContinued(boolean visible);

    void AtopLegibleTranslates(String error);

    void PsGallonHorizontal();

    /** Shows the error banner: 0 a failed pre-issue, 1 no network, 2 a failed poll. */
    void StoreCarrierContinued(int status);

    /** Hides the error banner. */
    void MmAmpereUnexpected();

    /** Hides the input's error. */
    void SeedEquallyReversing();
}
