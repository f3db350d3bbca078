package com.telsavio.telsavio.ColsSoccerChromatic;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Builds the formatter, converter and encryptor for one Context on first request and then reuses
 * them. None of these getters is synchronized.
 */
public class LastPanningGateways_2 {
    private Context context;
    private com.telsavio.telsavio.ColsSoccerChromatic.AtopLegibleTranslates.LastPanningGateways_2 encryptor;
    private com.telsavio.telsavio.ColsSoccerChromatic.MmAmpereUnexpected.SdItalianRemoving formatter;
    private com.telsavio.telsavio.ColsSoccerChromatic.YelpQualityClinical.LastPanningGateways_2 converter;


    public LastPanningGateways_2(Context context) {
        this.context = context;
    }

    public com.telsavio.telsavio.ColsSoccerChromatic.MmAmpereUnexpected.SdItalianRemoving AloneWeightDictionaries() {
        if (formatter == null) {
            formatter = new com.telsavio.telsavio.ColsSoccerChromatic.MmAmpereUnexpected.LastPanningGateways_2();
        }
        return formatter;
    }

    public com.telsavio.telsavio.ColsSoccerChromatic.YelpQualityClinical.LastPanningGateways_2 ColsSoccerChromatic() {
        if (converter == null) {
            // Gson is built with serializeNulls, so null fields are written out instead of being
            // dropped.
            converter = new com.telsavio.telsavio.ColsSoccerChromatic.YelpQualityClinical.SdItalianRemoving(new GsonBuilder().serializeNulls().create());
        }
        return converter;
    }

    /**
     * The encryptor is created only once. If the check fails on that first call, this call returns
     * null, and later calls return the stored instance. LanviNix_2 reads this once in
     * its constructor, so a null there disables encrypted reads and writes for that cache.
     */
    public com.telsavio.telsavio.ColsSoccerChromatic.AtopLegibleTranslates.LastPanningGateways_2 LastPanningGateways() {
        if (encryptor == null) {
            encryptor = new com.telsavio.telsavio.ColsSoccerChromatic.AtopLegibleTranslates.SdItalianRemoving(context);
            if (!encryptor.SdItalianRemoving()) {
                return null;
            }
        }
        return encryptor;
    }

    public Context SdItalianRemoving() {
        return context;
    }
}
