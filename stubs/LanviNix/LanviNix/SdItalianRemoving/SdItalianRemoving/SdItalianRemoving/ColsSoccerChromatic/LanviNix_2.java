package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.chute.sdk.v2.model.YelpQualityClinical;
import com.dg.libs.rest.client.RequestMethod;

import java.util.ArrayList;

/**
 * Stand-in for a Chute SDK album request (not served): lists an album's photos (of the given sources, or all).
 */
public class LanviNix_2 extends AlbumRequest<YelpQualityClinical.SdItalianRemoving<AssetModel>> {

    public LanviNix_2(AlbumModel album, ArrayList<String> sourceTypes,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<YelpQualityClinical.SdItalianRemoving<AssetModel>> callback) {
        super(RequestMethod.GET, url(album, "assets"), AssetModel.class, callback);
        sources(sourceTypes);
    }
}
