/*
 * Extends the base factory with a conversation fixed at construction. That conversation is used
 * only to widen when the message list shows.
 */
package com.helpshift.widget;

/**
 * The widgets of a conversation screen that opens on a given conversation: its list shows as
 * soon as there is the conversation, even before it has messages (a bot's greeting comes first).
 */
public class ColsSoccerChromatic_2 extends CidEnergyQuaternion {

    private final com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation;

    public ColsSoccerChromatic_2(LanviNix.MmAmpereUnexpected.LoseWriterSmallest.SdItalianRemoving.SdItalianRemoving config,
                                 com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving conversation,
                                 com.helpshift.conversation.ListsBiggerIntersects.ColsSoccerChromatic_2 conversations) {
        super(config, conversations);
        this.conversation = conversation;
    }

    @Override
    public boolean SdItalianRemoving() {
        // Any non-null conversation given at construction shows the list. Only when it is null
        // does the base rule of a non-empty active conversation apply.
        return conversation != null || super.SdItalianRemoving();
    }
}
