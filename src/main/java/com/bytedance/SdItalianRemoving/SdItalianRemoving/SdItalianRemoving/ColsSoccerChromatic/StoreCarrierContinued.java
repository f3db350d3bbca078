/*
 * Collects values in the nested builder and copies them into a StoreCarrierContinued, whose fields
 * have getters but no setters. Builder methods and getters are paired by the field they touch, not
 * by name, and several getters read fields that no builder method sets. LanviNix_2 reads
 * ColsSoccerChromatic() from the built object and calls d() on it.
 */
package com.bytedance.SdItalianRemoving.SdItalianRemoving.SdItalianRemoving.ColsSoccerChromatic;

import java.util.Map;

import org.json.JSONObject;

public class StoreCarrierContinued {

    private JSONObject SdItalianRemoving_4;
    private String LastPanningGateways;
    private AtopLegibleTranslates_2 ColsSoccerChromatic;
    private int AloneWeightDictionaries;
    private String LanviNix;
    private String ListsBiggerIntersects;
    private String PsGallonHorizontal;
    private boolean AtopLegibleTranslates;
    private int YelpQualityClinical;
    private long MmAmpereUnexpected;
    private int SeedEquallyReversing;
    private String StoreCarrierContinued_2;
    private Map<String, String> TitleMeasureKilohertz;
    private int SoundMaskingCompared;
    private boolean CidEnergyQuaternion;
    private String LoseWriterSmallest;
    private int AboveRepeatVersions;
    private int SwipeSigningRestores;
    private String BayerPolicyCoordinator;

    /**
     * Primitives and Strings are copied at build time, so later builder calls don't change this
     * object. The JSONObject and Map are the same references the builder holds, so changes made to
     * those objects show through.
     */
    public StoreCarrierContinued(SdItalianRemoving builder) {
        SdItalianRemoving_4 = builder.SdItalianRemoving;
        LastPanningGateways = builder.LastPanningGateways;
        ColsSoccerChromatic = builder.ColsSoccerChromatic;
        AloneWeightDictionaries = builder.AloneWeightDictionaries;
        LanviNix = builder.LanviNix;
        ListsBiggerIntersects = builder.ListsBiggerIntersects;
        PsGallonHorizontal = builder.PsGallonHorizontal;
        AtopLegibleTranslates = builder.AtopLegibleTranslates;
        YelpQualityClinical = builder.YelpQualityClinical;
        MmAmpereUnexpected = builder.MmAmpereUnexpected;
        SeedEquallyReversing = builder.SeedEquallyReversing;
        StoreCarrierContinued_2 = builder.StoreCarrierContinued;
        TitleMeasureKilohertz = builder.TitleMeasureKilohertz;
        SoundMaskingCompared = builder.SoundMaskingCompared;
        CidEnergyQuaternion = builder.CidEnergyQuaternion;
        LoseWriterSmallest = builder.LoseWriterSmallest;
        AboveRepeatVersions = builder.AboveRepeatVersions;
        SwipeSigningRestores = builder.SwipeSigningRestores;
        BayerPolicyCoordinator = builder.BayerPolicyCoordinator;
    }

    /**
     * Reads SwipeSigningRestores, which no builder method assigns, so this always returns 0.
     * Likewise, CidEnergyQuaternion(), LoseWriterSmallest(), SwipeSigningRestores() and
     * TitleMeasureKilohertz() always return null or 0.
     */
    public int AboveRepeatVersions() {
        return SwipeSigningRestores;
    }

    public int AloneWeightDictionaries() {
        return AloneWeightDictionaries;
    }

    public boolean AtopLegibleTranslates() {
        return AtopLegibleTranslates;
    }

    public String CidEnergyQuaternion() {
        return LoseWriterSmallest;
    }

    /**
     * LanviNix_2 calls d() on this result without a null check, so the builder must receive a
     * translator through ColsSoccerChromatic(...) before it builds.
     */
    public AtopLegibleTranslates_2 ColsSoccerChromatic() {
        return ColsSoccerChromatic;
    }

    public String LastPanningGateways() {
        return LastPanningGateways;
    }

    public String ListsBiggerIntersects() {
        return ListsBiggerIntersects;
    }

    public int LoseWriterSmallest() {
        return AboveRepeatVersions;
    }

    public long MmAmpereUnexpected() {
        return MmAmpereUnexpected;
    }

    public String PsGallonHorizontal() {
        return PsGallonHorizontal;
    }

    /**
     * Returns the JSON given to the builder's ListsBiggerIntersects(json), or null if that method
     * was never called.
     */
    public JSONObject SdItalianRemoving() {
        return SdItalianRemoving_4;
    }

    public int SeedEquallyReversing() {
        return SeedEquallyReversing;
    }

    /**
     * Returns the CidEnergyQuaternion field, which the builder's StoreCarrierContinued(hidden)
     * method sets.
     */
    public boolean SoundMaskingCompared() {
        return CidEnergyQuaternion;
    }

    /**
     * Returns the Map passed to the builder's LanviNix(params), or null if that method was never
     * called.
     */
    public Map<String, String> StoreCarrierContinued() {
        return TitleMeasureKilohertz;
    }

    public String SwipeSigningRestores() {
        return BayerPolicyCoordinator;
    }

    public int TitleMeasureKilohertz() {
        return SoundMaskingCompared;
    }

    public String LanviNix() {
        return LanviNix;
    }

    public int YelpQualityClinical() {
        return YelpQualityClinical;
    }

    /**
     * Each setter returns this for chaining, and AtopLegibleTranslates() builds. Calling
     * AtopLegibleTranslates() twice gives two separate objects with the same values, and the
     * builder stays usable afterwards.
     */
    public static final class SdItalianRemoving {
        private JSONObject SdItalianRemoving;
        private String LastPanningGateways;
        private AtopLegibleTranslates_2 ColsSoccerChromatic;
        private int AloneWeightDictionaries;
        private String LanviNix;
        private String ListsBiggerIntersects;
        private String PsGallonHorizontal;
        private boolean AtopLegibleTranslates;
        private int YelpQualityClinical;
        private long MmAmpereUnexpected;
        private int SeedEquallyReversing;
        private String StoreCarrierContinued;
        private Map<String, String> TitleMeasureKilohertz;
        private int SoundMaskingCompared;
        private boolean CidEnergyQuaternion;
        private String LoseWriterSmallest;
        private int AboveRepeatVersions;
        private int SwipeSigningRestores;
        private String BayerPolicyCoordinator;

        /**
         * Read back by LastPanningGateways() on the built object.
         */
        public SdItalianRemoving AloneWeightDictionaries(final String title) {
            this.LastPanningGateways = title;
            return this;
        }

        public StoreCarrierContinued AtopLegibleTranslates() {
            return new StoreCarrierContinued(this);
        }

        /**
         * Read back by SeedEquallyReversing().
         */
        public SdItalianRemoving CidEnergyQuaternion(final int type) {
            this.SeedEquallyReversing = type;
            return this;
        }

        public SdItalianRemoving ColsSoccerChromatic(final AtopLegibleTranslates_2 translator) {
            this.ColsSoccerChromatic = translator;
            return this;
        }

        /**
         * Read back by MmAmpereUnexpected().
         */
        public SdItalianRemoving LastPanningGateways(final long timestamp) {
            this.MmAmpereUnexpected = timestamp;
            return this;
        }

        /**
         * Read back by SdItalianRemoving().
         */
        public SdItalianRemoving ListsBiggerIntersects(final JSONObject json) {
            this.SdItalianRemoving = json;
            return this;
        }

        /**
         * Read back by ListsBiggerIntersects().
         */
        public SdItalianRemoving LoseWriterSmallest(final String url) {
            this.ListsBiggerIntersects = url;
            return this;
        }

        /**
         * Read back by YelpQualityClinical().
         */
        public SdItalianRemoving MmAmpereUnexpected(final int level) {
            this.YelpQualityClinical = level;
            return this;
        }

        /**
         * Read back by AtopLegibleTranslates().
         */
        public SdItalianRemoving PsGallonHorizontal(final boolean enabled) {
            this.AtopLegibleTranslates = enabled;
            return this;
        }

        /**
         * Read back by AloneWeightDictionaries().
         */
        public SdItalianRemoving SdItalianRemoving(final int priority) {
            this.AloneWeightDictionaries = priority;
            return this;
        }

        /**
         * Read back by LanviNix().
         */
        public SdItalianRemoving SeedEquallyReversing(final String description) {
            this.LanviNix = description;
            return this;
        }

        /**
         * Read back by PsGallonHorizontal().
         */
        public SdItalianRemoving SwipeSigningRestores(final String label) {
            this.PsGallonHorizontal = label;
            return this;
        }

        /**
         * Read back by SoundMaskingCompared() on the built object.
         */
        public SdItalianRemoving StoreCarrierContinued(final boolean hidden) {
            this.CidEnergyQuaternion = hidden;
            return this;
        }

        /**
         * Read back by StoreCarrierContinued(); the Map is stored as given, not copied.
         */
        public SdItalianRemoving LanviNix(final Map<String, String> params) {
            this.TitleMeasureKilohertz = params;
            return this;
        }
    }
}
