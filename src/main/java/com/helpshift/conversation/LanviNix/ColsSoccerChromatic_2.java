/*
 * Declares writes of cached key-value pairs and of FAQs, and a read of one column by server id.
 */
package com.helpshift.conversation.LanviNix;

/**
 * Stores FAQs and the cached values kept beside conversations.
 */
public interface ColsSoccerChromatic_2 {

    void CidEnergyQuaternion(String key, String value);

    void LoseWriterSmallest(Object faq);

    Object NonceStylusDistinguished(String serverID, String column);
}
