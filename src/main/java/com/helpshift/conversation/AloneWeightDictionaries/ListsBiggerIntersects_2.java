/*
 * Identifies a conversation on the server through one flag and two string ids.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

/**
 * Names a conversation on the server: a pre-issue (by its pre-issue id) or an issue.
 */
public interface ListsBiggerIntersects_2 {

    boolean LastPanningGateways();

    String ColsSoccerChromatic();

    String SdItalianRemoving();
}
