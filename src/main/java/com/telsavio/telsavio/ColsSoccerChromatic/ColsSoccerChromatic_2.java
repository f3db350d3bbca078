/*
 * Builds storage names by adding "base_storage_" in front. For example, SdItalianRemoving("gaid")
 * gives "base_storage_gaid", and LastPanningGateways is "base_storage_common".
 */
package com.telsavio.telsavio.ColsSoccerChromatic;

public class ColsSoccerChromatic_2 {
    public static final String SdItalianRemoving = "base_storage_";
    public static final String LastPanningGateways = SdItalianRemoving + "common";

    public static String SdItalianRemoving(String cacheFileName) {
        return SdItalianRemoving + cacheFileName;
    }
}
