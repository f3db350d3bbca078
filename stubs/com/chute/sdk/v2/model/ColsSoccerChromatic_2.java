package com.chute.sdk.v2.model;

/**
 * Stand-in for the Chute SDK's album-list query (not served): how many albums a page holds
 * (ListsBiggerIntersects) and the list's URL (AloneWeightDictionaries).
 */
public class ColsSoccerChromatic_2 {
    private int perPage = 20;
    private String url;

    public int ListsBiggerIntersects() {
        return perPage;
    }

    public String AloneWeightDictionaries() {
        return url != null ? url : LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2.LanviNix
                + "?per_page=" + perPage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
