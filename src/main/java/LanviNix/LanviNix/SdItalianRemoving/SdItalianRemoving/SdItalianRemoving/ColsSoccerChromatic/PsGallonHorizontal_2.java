/*
 * Request whose constructor fully configures it in one pass: a fixed constant passed to
 * DimPeriodsRetransmit, the session listener, a LastPanningGateways_2 typed with AlbumModel.class,
 * the GET method, a per_page value taken from the query params and, optionally, two include
 * values. The listener's SdItalianRemoving<AlbumModel> type matches the superclass type argument.
 */
package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.dg.libs.rest.client.RequestMethod;

public class PsGallonHorizontal_2 extends
		LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.YelpQualityClinical.LastPanningGateways_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AlbumModel>> {

	private static final String TAG = PsGallonHorizontal_2.class.getSimpleName();

	public PsGallonHorizontal_2(boolean includeCover, com.chute.sdk.v2.model.ColsSoccerChromatic_2 listAlbumQueryParams,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AlbumModel>> sessionListener) {
		DimPeriodsRetransmit(LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.LastPanningGateways.PsGallonHorizontal_2.LanviNix);
		AliveZoomingInteract(sessionListener);
		DcMergingPreviously(new LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.SeedEquallyReversing.LastPanningGateways_2<>(
				AlbumModel.class));
		AvWidthsJapanese(RequestMethod.GET);
		// A null listAlbumQueryParams throws NullPointerException here, after the earlier setters
		// have already run.
		AloneWeightDictionaries("per_page", listAlbumQueryParams.ListsBiggerIntersects());
		if (includeCover) {
			// The include key is added twice, first with cover_asset and then with asset; how
			// repeated keys combine is decided by the superclass's AloneWeightDictionaries.
			AloneWeightDictionaries("include", "cover_asset");
			AloneWeightDictionaries("include", "asset");
		}

	}

}
