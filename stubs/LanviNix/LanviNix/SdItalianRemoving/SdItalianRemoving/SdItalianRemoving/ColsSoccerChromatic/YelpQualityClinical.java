package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.dg.libs.rest.client.RequestMethod;


/**
 * Stand-in for a Chute SDK album request (not served): renames an album or sets its cover photo.
 */
public class YelpQualityClinical extends AlbumRequest<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> {

    public YelpQualityClinical(AlbumModel album, AssetModel cover,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> callback) {
        super(RequestMethod.PUT, url(album, null), AlbumModel.class, callback);
        details(album, cover);
    }
}
