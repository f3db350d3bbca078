package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.dg.libs.rest.client.RequestMethod;

import java.util.ArrayList;

/**
 * Stand-in for a Chute SDK album request (not served): imports the photos of the given sources into the album.
 */
public class AtopLegibleTranslates_2 extends AlbumRequest<Void> {

    public AtopLegibleTranslates_2(AlbumModel album, ArrayList<String> sourceTypes,
            LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<Void> callback) {
        super(RequestMethod.POST, url(album, "assets/import"), Object.class, callback);
        sources(sourceTypes);
    }
}
