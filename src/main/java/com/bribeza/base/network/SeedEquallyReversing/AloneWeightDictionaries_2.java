/*
 * Defines the integer result codes that an ApiResponse can carry and a test for whether a code is
 * one of the listed ones. The response parser sets -13, -14 and -15 itself, and its dispatcher
 * acts on -17, -11 to -16, 3, 1, 5, 6, 9 and 72. Server responses and HTTP status codes share this
 * same int field.
 */
package com.bribeza.base.network.SeedEquallyReversing;

/**
 * HTTP Response code
 */
public class AloneWeightDictionaries_2 {

	public static final int SdItalianRemoving = -1;

	public static final int AloneWeightDictionaries = -11;

	public static final int LanviNix = -12;

	public static final int ListsBiggerIntersects = -13;

	public static final int PsGallonHorizontal = -14;

	public static final int AtopLegibleTranslates = -15;

	public static final int YelpQualityClinical = -16;

	public static final int MmAmpereUnexpected = -17;

	/**
	 * 87 is not in the list tested by SdItalianRemoving(int), so that method returns false for it.
	 */
	public static final int MiterStringsSubtract = 87;
	public static final int LastPanningGateways = -9999;

	public static final int ColsSoccerChromatic = 0;
	public static final int StoreCarrierContinued = 1;
	public static final int TitleMeasureKilohertz = 2;
	public static final int SoundMaskingCompared = 3;
	public static final int CidEnergyQuaternion = 4;
	public static final int LoseWriterSmallest = 5;
	public static final int AboveRepeatVersions = 6;
	public static final int SwipeSigningRestores = 7;

	public static final int BayerPolicyCoordinator = 8;
	public static final int WhileEpilogRecovered = 9;

	public static final int SetupCatalanGenerate = 72;

	/**
	 * -18 is not in the tested list, so SdItalianRemoving(int) returns false for it.
	 */
	public static final int SeedEquallyReversing = -18;

	public static final int DiscRotorsDesignated = 21;
	public static final int PaperUndoingInsertion = 22;

	public static final int QuadYellowAdvertisement = 27;
	public static final int AliveZoomingInteract = 23;
	public static final int DcMergingPreviously = 26;
	/**
	 * This shares the value 27 with QuadYellowAdvertisement, so the two cannot be told apart at
	 * run time, and both match the same switch case and membership test.
	 */
	public static final int AvWidthsJapanese = 27;
	public static final int FinStylingTelephony = 29;
	public static final int SumBannerSelected  = 31;
	public static final int SkipDisposeDeclaration  = 32;
	public static final int FrameIntegerResponses  = 33;
	public static final int DimPeriodsRetransmit  = 34;
	public static final int IronPhraseNautical  = 35;

	public static final int MakeCommonCanonical = 42;

	public static final int NonceStylusDistinguished = 24;

	/**
	 * 61, 62 and 71 are left out of SdItalianRemoving(int), which returns false for each of them.
	 */
	public static final int MountUptimeAccurate = 61;
	public static final int DrumWrapperManagement = 62;

	public static final int TapsChunkyAppending = 71;

	/**
	 * Returns true only when code equals one of the constants in the chain. Any other value
	 * returns false: 87, -18, 61, 62, 71, and HTTP statuses such as 404 that the parser stores as
	 * the code. For example, 72 returns true and 404 returns false.
	 */
	public static boolean SdItalianRemoving(int code){
		if (code == SdItalianRemoving
				|| code == LastPanningGateways
				|| code == ColsSoccerChromatic
				|| code == AloneWeightDictionaries
				|| code == LanviNix
				|| code == ListsBiggerIntersects
				|| code == PsGallonHorizontal
				|| code == AtopLegibleTranslates
				|| code == YelpQualityClinical
				|| code == MmAmpereUnexpected
				|| code == StoreCarrierContinued
				|| code == TitleMeasureKilohertz
				|| code == SoundMaskingCompared
				|| code == CidEnergyQuaternion
				|| code == LoseWriterSmallest
				|| code == AboveRepeatVersions
				|| code == SwipeSigningRestores
				|| code == BayerPolicyCoordinator
				|| code == WhileEpilogRecovered
				|| code == DiscRotorsDesignated
				|| code == PaperUndoingInsertion
				|| code == QuadYellowAdvertisement
				|| code == AliveZoomingInteract
				|| code == NonceStylusDistinguished
				|| code == DcMergingPreviously
				|| code == FinStylingTelephony
				|| code == SumBannerSelected
				|| code == SkipDisposeDeclaration
				|| code == FrameIntegerResponses
				|| code == DimPeriodsRetransmit
				|| code == IronPhraseNautical
				|| code == MakeCommonCanonical
				|| code == SetupCatalanGenerate){
			return true;
		} else {
			return false;
		}
	}
}
