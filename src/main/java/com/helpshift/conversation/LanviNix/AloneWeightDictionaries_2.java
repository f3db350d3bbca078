/*
 * Holds a flow's notification count and title, in its own fields and in CachedValue, with the
 * count passed as the version and the title as the value.
 */
package com.helpshift.conversation.LanviNix;

/**
 * The push notification counter of a flow: how many notifications and their title.
 */
public class AloneWeightDictionaries_2 extends CachedValue {

    public final int SdItalianRemoving;
    public final String LastPanningGateways;

    public AloneWeightDictionaries_2(int count, String title) {
        super(count, title);
        this.SdItalianRemoving = count;
        this.LastPanningGateways = title;
    }
}
