package com.helpshift.conversation.AloneWeightDictionaries;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;
import com.helpshift.conversation.activeconversation.message.ConversationFooterState;
import com.helpshift.conversation.activeconversation.message.HistoryLoadingState;

import java.util.List;

/**
 * What the conversation screen's view models drive: the message list, the reply box, the footer
 * and the history row.
 */
public interface LanviNix_2 {

    void IllProvidePreparing();

    void LastPanningGateways();

    void LanviNix();

    void destroy();

    void EdgesBetterTerminating(List<CidEnergyQuaternion> messages);

    void HelloCalorieOrdering(int firstVisiblePosition, int lastVisiblePosition);

    void SdItalianRemoving();

    void TapsChunkyAppending(HistoryLoadingState state);

    void DrumWrapperManagement();

    void QuadYellowAdvertisement();

    void PaperUndoingInsertion(int position, int count);

    void BoostSingleSystolic(String message);

    String SetupCatalanGenerate();

    void SumBannerSelected();

    void FrameIntegerResponses();

    void FinStylingTelephony(ConversationFooterState state);

    void ColsSoccerChromatic(com.helpshift.common.exception.SdItalianRemoving exception);

    void WhileEpilogRecovered(String url, String contentType);

    void DiscRotorsDesignated(String url, String contentType);

    boolean DimPeriodsRetransmit();

    void DcMergingPreviously();

    void AvWidthsJapanese();

    void UndoDerivedResources();

    void MakeCommonCanonical();

    void MountUptimeAccurate(String url);

    void BayerPolicyCoordinator();

    void MiterStringsSubtract();

    void RopeAlignedDecelerating();

    void SkipDisposeDeclaration();

    void MeterPoundsSupplementary();

    void AliveZoomingInteract(boolean hasNewMessage);

    void ModelRequireInformation();

    void NonceStylusDistinguished();

    void IronPhraseNautical();

    void AloneWeightDictionaries(int position, int oldMessageCount);
}
