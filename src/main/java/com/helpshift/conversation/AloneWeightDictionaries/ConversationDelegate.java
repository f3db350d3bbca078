package com.helpshift.conversation.AloneWeightDictionaries;

/**
 * Adds UI-level conversation events to those of the conversation screen (ConversationCallbacks): the bot's
 * error banner and input error.
 */
public interface ConversationDelegate extends ConversationCallbacks {
    /** Shows the error banner: 0 a failed pre-issue, 1 no network, 2 a failed poll. */
    void StoreCarrierContinued(int status);

    void PsGallonHorizontal();

    /** Hides the error banner. */
    void MmAmpereUnexpected();

    /** Hides the input's error. */
    void SeedEquallyReversing();

    void StoreCarrierContinued(boolean visible);

    void AtopLegibleTranslates(String error);
}
