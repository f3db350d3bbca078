package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.YelpQualityClinical;
import com.dg.libs.rest.client.RequestMethod;


/**
 * Stand-in for a Chute SDK album request (not served): lists the albums inside an album.
 */
public class ListsBiggerIntersects_2 extends AlbumRequest<YelpQualityClinical.SdItalianRemoving<AlbumModel>> {

    public ListsBiggerIntersects_2(AlbumModel album,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<YelpQualityClinical.SdItalianRemoving<AlbumModel>> callback) {
        super(RequestMethod.GET, url(album, "albums"), AlbumModel.class, callback);
    }
}
