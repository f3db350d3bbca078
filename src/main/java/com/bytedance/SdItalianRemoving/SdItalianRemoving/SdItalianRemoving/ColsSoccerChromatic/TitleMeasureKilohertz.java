/*
 * Mutable holder of numeric, boolean and string values that are set one at a time. LanviNix_2
 * receives an instance in its callback and forwards it to the listener's SoundMaskingCompared
 * callback. Each setter writes one field and each getter reads one, but setter and getter names
 * differ, so each pair is noted at its setter.
 */
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

public class TitleMeasureKilohertz {
    /**
     * Every field starts at 0, 0.0f, false or null until its setter runs.
     */
    private double AloneWeightDictionaries;
    private float AtopLegibleTranslates;
    private boolean CidEnergyQuaternion;
    private double ColsSoccerChromatic;
    private boolean LastPanningGateways;
    private double ListsBiggerIntersects;
    private float MmAmpereUnexpected;
    private float PsGallonHorizontal;
    private int SdItalianRemoving;
    private double SeedEquallyReversing;
    private int SoundMaskingCompared;
    private double StoreCarrierContinued;
    private String TitleMeasureKilohertz;
    private double LanviNix;
    private float YelpQualityClinical;

    /**
     * Read back by FinStylingTelephony().
     */
    public void AboveRepeatVersions(float value) {
        this.MmAmpereUnexpected = value;
    }

    public int AliveZoomingInteract() {
        return SoundMaskingCompared;
    }

    public void AloneWeightDictionaries(String value) {
        this.TitleMeasureKilohertz = value;
    }

    /**
     * Read back by StoreCarrierContinued().
     */
    public void AtopLegibleTranslates(double value) {
        this.AloneWeightDictionaries = value;
    }

    public float AvWidthsJapanese() {
        return YelpQualityClinical;
    }

    /**
     * Read back by WhileEpilogRecovered().
     */
    public void BayerPolicyCoordinator(double value) {
        this.SeedEquallyReversing = value;
    }

    public double CidEnergyQuaternion() {
        return LanviNix;
    }

    public void ColsSoccerChromatic(int value) {
        this.SdItalianRemoving = value;
    }

    public float DcMergingPreviously() {
        return AtopLegibleTranslates;
    }

    /**
     * Read back by PaperUndoingInsertion().
     */
    public void DiscRotorsDesignated(double value) {
        this.StoreCarrierContinued = value;
    }

    public float FinStylingTelephony() {
        return MmAmpereUnexpected;
    }

    /**
     * Read back by NonceStylusDistinguished().
     */
    public void LastPanningGateways(float value) {
        this.PsGallonHorizontal = value;
    }

    public boolean ListsBiggerIntersects() {
        return LastPanningGateways;
    }

    /**
     * Read back by SwipeSigningRestores().
     */
    public void LoseWriterSmallest(double value) {
        this.ListsBiggerIntersects = value;
    }

    /**
     * Read back by AliveZoomingInteract().
     */
    public void MmAmpereUnexpected(int value) {
        this.SoundMaskingCompared = value;
    }

    public float NonceStylusDistinguished() {
        return PsGallonHorizontal;
    }

    public double PaperUndoingInsertion() {
        return StoreCarrierContinued;
    }

    public double PsGallonHorizontal() {
        return ColsSoccerChromatic;
    }

    /**
     * Read back by PsGallonHorizontal().
     */
    public void SdItalianRemoving(double value) {
        this.ColsSoccerChromatic = value;
    }

    public void SeedEquallyReversing(boolean value) {
        // once the flag is set it is never cleared
        if (this.CidEnergyQuaternion) {
            return;
        }

        // Until the flag is true, each call overwrites it. For example, false then true leaves it
        // true, and a later false is ignored.
        this.CidEnergyQuaternion = value;
    }

    /**
     * Read back by AvWidthsJapanese().
     */
    public void SoundMaskingCompared(float value) {
        this.YelpQualityClinical = value;
    }

    public double StoreCarrierContinued() {
        return AloneWeightDictionaries;
    }

    public double SwipeSigningRestores() {
        return ListsBiggerIntersects;
    }

    /**
     * Read back by CidEnergyQuaternion().
     */
    public void TitleMeasureKilohertz(double value) {
        this.LanviNix = value;
    }

    /**
     * Read back by ListsBiggerIntersects().
     */
    public void LanviNix(boolean value) {
        this.LastPanningGateways = value;
    }

    public double WhileEpilogRecovered() {
        return SeedEquallyReversing;
    }

    /**
     * Read back by DcMergingPreviously().
     */
    public void YelpQualityClinical(float value) {
        this.AtopLegibleTranslates = value;
    }
}
