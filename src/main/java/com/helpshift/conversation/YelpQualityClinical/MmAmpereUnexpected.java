package com.helpshift.conversation.YelpQualityClinical;

/**
 * The new-conversation form as ConversationPresenter and SeedEquallyReversing drive it: the
 * description, name, email and attachment fields with their errors, and the form's buttons.
 */
public interface MmAmpereUnexpected {

    /** Search results are offered / not offered before the form. */
    void TapsChunkyAppending();
    void BayerPolicyCoordinator();

    /** The form is busy starting the conversation / idle. */
    void MmAmpereUnexpected();
    void SeedEquallyReversing();

    /** Email field: text, invalid, empty, no error, required. */
    void SkipDisposeDeclaration(String email);
    void NonceStylusDistinguished();
    void MiterStringsSubtract();
    void MountUptimeAccurate();
    void IronPhraseNautical();

    /** Name field: text, empty, only special characters, no error. */
    void setName(String name);
    void FinStylingTelephony();
    void AvWidthsJapanese();
    void DrumWrapperManagement();

    /** Description field: text, empty, only special characters, too short, no error. */
    void AliveZoomingInteract(String description);
    void BoostSingleSystolic();
    void MakeCommonCanonical();
    void WhileEpilogRecovered();
    void PaperUndoingInsertion();

    /** The start button is enabled / disabled. */
    void LanviNix();
    void LastPanningGateways();

    /** The attach button is shown / hidden. */
    void DiscRotorsDesignated();
    void DcMergingPreviously();

    /** The attachment: shown (path, content type, file name) / cleared. */
    void QuadYellowAdvertisement(String path, String contentType, String fileName);
    void FrameIntegerResponses();

    /** The attachment can be picked / cannot. */
    void SetupCatalanGenerate();
    void DimPeriodsRetransmit();

    /** The conversation was started on the server; its local id. */
    void onConversationStarted(long localId);

    /** Starting the conversation failed. */
    void onStartFailed(Exception error);
}
