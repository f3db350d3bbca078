package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.chute.sdk.v2.model.YelpQualityClinical;
import com.dg.libs.rest.client.RequestMethod;


/**
 * Stand-in for a Chute SDK album request (not served): creates an album (with a cover photo when given).
 */
public class LastPanningGateways_2 extends AlbumRequest<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> {

    public LastPanningGateways_2(AlbumModel album, AssetModel cover,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<YelpQualityClinical.LastPanningGateways_2<AlbumModel>> callback) {
        super(RequestMethod.POST, LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2.LanviNix, AlbumModel.class, callback);
        details(album, cover);
    }
}
