package com.helpshift.conversation.dto;

import java.util.List;

/**
 * One page of the user's conversations from the server, with the cursor of the next older page.
 */
public class LastPanningGateways_2 {

    public final List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> SdItalianRemoving;
    public final String LastPanningGateways;
    public final boolean ColsSoccerChromatic;

    public LastPanningGateways_2(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations,
                                 String cursor, boolean hasOlder) {
        this.SdItalianRemoving = conversations;
        this.LastPanningGateways = cursor;
        this.ColsSoccerChromatic = hasOlder;
    }
}
