package com.helpshift.support.SwipeSigningRestores;

/**
 * What the FAQ fetch tells its handlers.
 */
public class LastPanningGateways_2 {

    /** The FAQs were fetched and stored. */
    public static final int SdItalianRemoving = 1;
    /** The FAQs could not be fetched. */
    public static final int ColsSoccerChromatic = 2;
}
