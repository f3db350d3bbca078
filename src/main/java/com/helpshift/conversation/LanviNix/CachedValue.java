/*
 * Pairs a final integer version with a final string value for ConversationStore's keyed cache.
 */
package com.helpshift.conversation.LanviNix;

public class CachedValue {
    public final int version;
    public final String value;

    public CachedValue(int version, String value) {
        this.version = version;
        this.value = value;
    }
}
