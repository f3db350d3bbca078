/*
 * Callbacks that a screen's listener implements, on top of the item callbacks it inherits from
 * LastPanningGateways_2 for CidEnergyQuaternion messages. The methods carry the issue state, a
 * list of conversations with an isFullRefresh flag, an atBottom flag, a key and value, and a path
 * and method. The two boolean methods let the caller ask the listener.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.conversation.dto.IssueState;

import java.util.List;

/**
 * Hears what happens to the conversations of a screen: their messages, state and history.
 */
public interface AloneWeightDictionaries_2 extends com.helpshift.common.util.LastPanningGateways_2<com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion> {

    boolean LoseWriterSmallest();

    void MmAmpereUnexpected();

    void TitleMeasureKilohertz();

    void ColsSoccerChromatic(IssueState state);

    void CidEnergyQuaternion();

    void LanviNix();

    void AliveZoomingInteract();

    void LastPanningGateways(boolean atBottom);

    boolean SeedEquallyReversing();

    void AtopLegibleTranslates(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations, boolean isFullRefresh);

    void WhileEpilogRecovered(String key, String value);

    void DiscRotorsDesignated(String path, String method);

    void YelpQualityClinical();
}
