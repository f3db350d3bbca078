/*
 * Holds the two ends of a history page as strings in the server's date form, which the common date
 * utility turns into milliseconds.
 */
package com.helpshift.conversation.AloneWeightDictionaries;

/**
 * Where a page of history starts and ends: the creation times (in the server's form) of the
 * first and last message shown.
 */
public class SeedEquallyReversing {

    public final String SdItalianRemoving;
    public final String LastPanningGateways;

    public SeedEquallyReversing(String startKey, String endKey) {
        this.SdItalianRemoving = startKey;
        this.LastPanningGateways = endKey;
    }
}
