/*
 * Only a container for the nested SdItalianRemoving. Its fields are public and mutable, and stay
 * null or 0 until a caller assigns them.
 */
package com.lorvidor.vpn.common.billing.YelpQualityClinical;

/**
 * Holder of what a launch of the subscription flow knows about its SKU.
 */
public class PsGallonHorizontal {

    /**
     * The SKU's price as shown, its currency code and its amount in micros, and what it is paid
     * for ("vip").
     */
    public static class SdItalianRemoving {
        public String ColsSoccerChromatic;
        public String AloneWeightDictionaries;
        /**
         * The long field is the micros amount, so a price of 1.99 is stored as 1990000.
         */
        public long LastPanningGateways;
        public String SdItalianRemoving;
    }
}
