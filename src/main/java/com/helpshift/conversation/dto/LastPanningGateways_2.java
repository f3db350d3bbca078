/*
 * Holds one page of conversations together with the paging flag and the cursor, each assigned
 * exactly as it is passed in.
 */
package com.helpshift.conversation.dto;

import java.util.List;

/**
 * One page of the user's conversations from the server: whether older ones follow, and the
 * cursor to fetch them with.
 */
public class LastPanningGateways_2 {

    public final List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> SdItalianRemoving;
    public final boolean LastPanningGateways;
    public final String ColsSoccerChromatic;

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * page.
     */
    public LastPanningGateways_2(List<com.helpshift.conversation.AloneWeightDictionaries.SdItalianRemoving> conversations,
                                 boolean hasOlder, String cursor) {
        this.SdItalianRemoving = conversations;
        this.LastPanningGateways = hasOlder;
        this.ColsSoccerChromatic = cursor;
    }
}
