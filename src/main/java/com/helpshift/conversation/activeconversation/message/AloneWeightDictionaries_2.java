/*
 * An ADMIN_TEXT_WITH_OPTION_INPUT message that gathers its option settings and list into one
 * bundle, DcMergingPreviously, and keeps that bundle in step when merged with another message of
 * the same class.
 */
package com.helpshift.conversation.activeconversation.message;

import java.util.List;

public class AloneWeightDictionaries_2 extends ColsSoccerChromatic_2 {
    public MakeCommonCanonical.LastPanningGateways_2 DcMergingPreviously;

    public AloneWeightDictionaries_2(final String id,
                                     final String title,
                                     final String body,
                                     final long createdAt,
                                     final String author,
                                     final String titleHint,
                                     final boolean skipLabelShown,
                                     final String skipButtonCTA,
                                     final String messageInputHint,
                                     final List<MakeCommonCanonical.LastPanningGateways_2.SdItalianRemoving> options) {
        super(id, title, body, createdAt, author, MessageType.ADMIN_TEXT_WITH_OPTION_INPUT);
        DcMergingPreviously =
                new MakeCommonCanonical.LastPanningGateways_2(titleHint, skipLabelShown, skipButtonCTA, messageInputHint, options);
    }

    /**
     * The base merge copies name, text, time, agent name and a missing id. After that, this takes
     * the other message's bundle by reference only when that message is of this class; any other
     * message leaves the current bundle in place.
     */
    @Override
    public void StoreCarrierContinued(CidEnergyQuaternion in) {
        super.StoreCarrierContinued(in);
        if (in instanceof AloneWeightDictionaries_2) {
            DcMergingPreviously = ((AloneWeightDictionaries_2) in).DcMergingPreviously;
        }
    }
}
