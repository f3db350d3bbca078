package com.helpshift.common.platform.network;

import java.util.List;

/**
 * An HTTP response: status (0 when none was received), body and headers.
 */
public class YelpQualityClinical {

    public final int SdItalianRemoving;
    public final String LastPanningGateways;
    public final List<ColsSoccerChromatic_2> ColsSoccerChromatic;

    public YelpQualityClinical(int status, String body, List<ColsSoccerChromatic_2> headers) {
        this.SdItalianRemoving = status;
        this.LastPanningGateways = body;
        this.ColsSoccerChromatic = headers;
    }
}
