/*
 * Holds two values for the bot flow, set and read by the view model. A waiting flag is false until
 * set, and a message is null until set. They come in pairs: FrameIntegerResponses sets the flag
 * and AloneWeightDictionaries_2 reads it; SkipDisposeDeclaration sets the message and
 * SumBannerSelected reads it.
 */
package com.helpshift.conversation.YelpQualityClinical;

import com.helpshift.conversation.activeconversation.message.CidEnergyQuaternion;

/**
 * The screen's presenter while a bot leads the conversation: whether the bot's last message waits
 * for the user's input (FrameIntegerResponses) and which message that is (SumBannerSelected).
 */
class LanviNix_2 extends LastPanningGateways_2 {

    private boolean waitingForInput;
    private CidEnergyQuaternion lastMessage;

    LanviNix_2(com.helpshift.common.domain.LanviNix_2 dispatcher) {
        super(dispatcher);
    }

    void FrameIntegerResponses(boolean waiting) {
        waitingForInput = waiting;
    }

    boolean AloneWeightDictionaries_2() {
        return waitingForInput;
    }

    CidEnergyQuaternion SumBannerSelected() {
        return lastMessage;
    }

    void SkipDisposeDeclaration(CidEnergyQuaternion message) {
        lastMessage = message;
    }
}
