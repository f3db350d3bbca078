package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.YelpQualityClinical;
import com.dg.libs.rest.client.RequestMethod;


/**
 * Stand-in for a Chute SDK album request (not served): gets an album.
 */
public class AloneWeightDictionaries_2 extends AlbumRequest<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> {

    public AloneWeightDictionaries_2(AlbumModel album,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> callback) {
        super(RequestMethod.GET, url(album, null), AlbumModel.class, callback);
    }
}
