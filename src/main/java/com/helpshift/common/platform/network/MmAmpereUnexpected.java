package com.helpshift.common.platform.network;

/**
 * Reads response bodies.
 */
public interface MmAmpereUnexpected {

    /**
     * Reads a page of the conversation history.
     */
    com.helpshift.conversation.dto.LastPanningGateways_2 SoundMaskingCompared(String body);
}
