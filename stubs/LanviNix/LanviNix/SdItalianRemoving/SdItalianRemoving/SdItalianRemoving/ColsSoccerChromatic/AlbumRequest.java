package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.dg.libs.rest.client.RequestMethod;

import java.util.List;

/**
 * Stand-in for the Chute SDK's album requests (not served): a request on an album's URL whose
 * answer is parsed into models of the given class.
 */
abstract class AlbumRequest<T> extends LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.YelpQualityClinical.LastPanningGateways_2<T> {

    AlbumRequest(RequestMethod method, String url, Class<?> model,
                 LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<T> callback) {
        AvWidthsJapanese(method);
        DimPeriodsRetransmit(url);
        DcMergingPreviously(new LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.SeedEquallyReversing.LastPanningGateways_2<T>(model));
        AliveZoomingInteract(callback);
    }

    static String url(AlbumModel album, String path) {
        return LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2.album(album.getId(), path);
    }

    void sources(List<String> sourceTypes) {
        if (sourceTypes != null) {
            for (String source : sourceTypes) {
                AloneWeightDictionaries("source", source);
            }
        }
    }

    void details(AlbumModel album, AssetModel cover) {
        if (album.getName() != null) {
            AloneWeightDictionaries("name", album.getName());
        }
        if (cover != null && cover.getId() != null) {
            AloneWeightDictionaries("cover_asset_id", cover.getId());
        }
    }
}
