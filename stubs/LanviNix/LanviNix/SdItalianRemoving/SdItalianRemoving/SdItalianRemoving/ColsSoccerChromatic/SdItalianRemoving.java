package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.dg.libs.rest.client.RequestMethod;

import java.util.ArrayList;

/**
 * Stand-in for a Chute SDK album request (not served): takes the photos of the given sources out of the album.
 */
public class SdItalianRemoving extends AlbumRequest<Void> {

    public SdItalianRemoving(AlbumModel album, ArrayList<String> sourceTypes,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<Void> callback) {
        super(RequestMethod.POST, url(album, "assets/remove"), Object.class, callback);
        sources(sourceTypes);
    }
}
