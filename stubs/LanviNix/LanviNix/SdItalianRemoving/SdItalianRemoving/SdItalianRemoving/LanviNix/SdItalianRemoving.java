package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.LanviNix;

import com.dg.libs.rest.client.RequestMethod;

/**
 * Stand-in for the Chute SDK's plain request (not served): a method, a URL, a parser and a
 * callback.
 */
public class SdItalianRemoving<T> extends LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.YelpQualityClinical.LastPanningGateways_2<T> {

    public SdItalianRemoving(RequestMethod method, String url,
                             LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.YelpQualityClinical.Parser<T> parser,
                             LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<T> callback) {
        AvWidthsJapanese(method);
        DimPeriodsRetransmit(url);
        DcMergingPreviously(parser);
        AliveZoomingInteract(callback);
    }
}
