/*
 * Static factory methods that each build one request object from an AlbumModel, optional extra
 * inputs and a session listener, and hand it back to the caller. Each method is either a single
 * constructor call or a delegation to a sibling overload with a null asset, so the real behaviour
 * lives in the concrete request classes. The listener's type argument differs by method: Void, a
 * SdItalianRemoving<AlbumModel> wrapper, a LastPanningGateways_2<AlbumModel> wrapper or a
 * SdItalianRemoving<AssetModel> wrapper. A caller must pass a listener that matches the class the
 * chosen method builds.
 */
package LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import com.chute.sdk.v2.model.AlbumModel;
import com.chute.sdk.v2.model.AssetModel;
import com.dg.libs.rest.client.RequestMethod;

import java.util.ArrayList;

public class MmAmpereUnexpected {

	/**
	 * Set to the class's own simple name.
	 */
	public static final String SdItalianRemoving = "MmAmpereUnexpected";

	/**
	 * Private so that no instance can be created from outside and the class serves only as a
	 * holder of static factories.
	 */
	private MmAmpereUnexpected() {
	}

	/**
	 * Groups the two factories whose listener carries Void; both take the album and the list of
	 * selected source type strings, and they differ only in which concrete request class they
	 * build.
	 */
	public static class SdItalianRemoving {
		public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving LastPanningGateways(
				AlbumModel album, ArrayList<String> selectedSourceTypes,
				LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<Void> sessionListener) {
			return new AtopLegibleTranslates_2(album, selectedSourceTypes, sessionListener);
		}

		public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving SdItalianRemoving(
				AlbumModel album, ArrayList<String> selectedSourceTypes,
				LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<Void> sessionListener) {
			// The fully qualified name is needed because, inside this nested class, the simple
			// name SdItalianRemoving would resolve to the nested class itself rather than to the
			// package-level class being built.
			return new LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic.SdItalianRemoving(
					album, selectedSourceTypes, sessionListener);
		}
	}

	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving YelpQualityClinical(
			AlbumModel album,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AlbumModel>> sessionListener) {
		// Builds ListsBiggerIntersects_2 from the album alone; its listener receives the same
		// SdItalianRemoving<AlbumModel> wrapper type that the list factories below use.
		return new ListsBiggerIntersects_2(album, sessionListener);
	}

	/**
	 * Same as {@link #SdItalianRemoving(AlbumModel, AssetModel, LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2)}
	 * without an asset.
	 */
	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving LastPanningGateways(
			AlbumModel album,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> sessionListener) {
		// Delegates with a null AssetModel, so the LastPanningGateways_2 built by the overload
		// receives that null directly.
		return SdItalianRemoving(album, null, sessionListener);
	}

	/**
	 * Lists albums with default query params, without the cover and asset
	 * includes.
	 */
	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving PsGallonHorizontal(
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AlbumModel>> sessionListener) {
		// A fresh default ColsSoccerChromatic_2 supplies the per_page value, and passing false
		// makes PsGallonHorizontal_2 skip its include parameters.
		return new PsGallonHorizontal_2(false, new com.chute.sdk.v2.model.ColsSoccerChromatic_2(), sessionListener);
	}

	/**
	 * Lists albums with default query params; includeCover adds the cover and
	 * asset includes.
	 */
	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving AtopLegibleTranslates(
			boolean includeCover,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AlbumModel>> sessionListener) {
		// Follows the same path as the method above but forwards the flag; for example, true makes
		// PsGallonHorizontal_2 add include=cover_asset and include=asset.
		return new PsGallonHorizontal_2(includeCover, new com.chute.sdk.v2.model.ColsSoccerChromatic_2(), sessionListener);
	}

	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving LanviNix(
			com.chute.sdk.v2.model.ColsSoccerChromatic_2 listAlbum,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AlbumModel>> sessionListener) {
		// Unlike the other list factories, this builds a generic GET request directly from the
		// caller's own query params object, passing listAlbum.AloneWeightDictionaries() as the
		// second argument and the same AlbumModel-typed LastPanningGateways_2 that
		// PsGallonHorizontal_2 installs; this method adds no per_page or include values.
		return new LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.LanviNix.SdItalianRemoving<>(
				RequestMethod.GET, listAlbum.AloneWeightDictionaries(),
				new LanviNix.LanviNix.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.SeedEquallyReversing.LastPanningGateways_2<>(
						AlbumModel.class), sessionListener);
	}

	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving SdItalianRemoving(
			AlbumModel album, AssetModel assetModel,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> sessionListener) {
		// Both the album and the asset reach LastPanningGateways_2; assetModel is null when the
		// call comes through the single-album overload above.
		return new LastPanningGateways_2(album, assetModel, sessionListener);
	}

	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving AloneWeightDictionaries(
			AlbumModel album,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> sessionListener) {
		return new AloneWeightDictionaries_2(album, sessionListener);
	}

	/**
	 * Has the same inputs and listener type as the previous factory, and only the constructed
	 * class differs, so callers choose the request by method name rather than by arguments.
	 */
	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving ColsSoccerChromatic(
			AlbumModel album,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> sessionListener) {
		return new ColsSoccerChromatic_2(album, sessionListener);
	}

	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving ListsBiggerIntersects(
			AlbumModel album, ArrayList<String> selectedSourceTypes,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.SdItalianRemoving<AssetModel>> sessionListener) {
		// The only factory whose listener receives AssetModel items rather than AlbumModel ones.
		return new LanviNix_2(album, selectedSourceTypes, sessionListener);
	}

	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving MmAmpereUnexpected(
			AlbumModel album, AssetModel assetModel,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> sessionListener) {
		// Builds the package-level YelpQualityClinical class, not the model type of the same
		// simple name that appears in the listener generics.
		return new YelpQualityClinical(album, assetModel, sessionListener);
	}

	/**
	 * Same as {@link #MmAmpereUnexpected(AlbumModel, AssetModel, LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2)}
	 * without an asset.
	 */
	public static LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving SeedEquallyReversing(
			AlbumModel album,
			LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.AloneWeightDictionaries.AloneWeightDictionaries_2<com.chute.sdk.v2.model.YelpQualityClinical.LastPanningGateways_2<AlbumModel>> sessionListener) {
		// Delegates with a null AssetModel, mirroring the null-asset overload earlier in the
		// class.
		return MmAmpereUnexpected(album, null, sessionListener);
	}

}
