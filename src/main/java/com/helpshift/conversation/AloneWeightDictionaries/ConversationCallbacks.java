/*
 * Declares the callbacks that the conversation code drives. They take message lists, index ranges,
 * history-loading and footer states, markdown or header and body text, and an error. There is also
 * a destroy lifecycle hook. DimPeriodsRetransmit and SetupCatalanGenerate are the only members
 * that return a value, a boolean and a String.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

import java.util.List;

public interface ConversationCallbacks {

    void BayerPolicyCoordinator();
    void EdgesBetterTerminating(final List<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> messages);
    /**
     * Takes a start and a count, unlike HelloCalorieOrdering, which takes a start and an end.
     */
    void PaperUndoingInsertion(final int start, final int count);
    void TapsChunkyAppending(final HistoryLoadingState state);
    void FinStylingTelephony(final ConversationFooterState state);

    void RopeAlignedDecelerating();
    /**
     * Both arguments are plain ints named offset and index, so the compiler cannot catch them
     * being swapped; callers must keep this order.
     */
    void AloneWeightDictionaries(final int offset, final int index);
    void SkipDisposeDeclaration();
    void QuadYellowAdvertisement();
    void AvWidthsJapanese();
    void DcMergingPreviously();

    /** lifecycle. */
    void destroy();

    void AliveZoomingInteract(final boolean enable);

    void MakeCommonCanonical();
    void SdItalianRemoving();
    void SumBannerSelected();
    void IronPhraseNautical();
    void IllProvidePreparing();
    void UndoDerivedResources();
    void BoostSingleSystolic(final String message);
    /**
     * With start 3 and end 5 this names positions 3 to 5. PaperUndoingInsertion would express a
     * range starting at 3 with count 3 instead.
     */
    void HelloCalorieOrdering(final int start, final int end);

    void NonceStylusDistinguished();
    void ModelRequireInformation();

    /**
     * The qualified name selects the exception type, because this package has its own
     * SdItalianRemoving type.
     */
    void ColsSoccerChromatic(final com.helpshift.common.exception.SdItalianRemoving exception);

    void MiterStringsSubtract();

    void FrameIntegerResponses();

    void MountUptimeAccurate(final String markdown);
    void WhileEpilogRecovered(final String header, final String body);

    void DiscRotorsDesignated(final String title, final String body);

    void LastPanningGateways();
    void LanviNix();

    void DrumWrapperManagement();

    /**
     * This and SetupCatalanGenerate are the only members that return a value to the caller.
     */
    boolean DimPeriodsRetransmit();

    String SetupCatalanGenerate();

    void MeterPoundsSupplementary();
}
