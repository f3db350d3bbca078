/*
 * Gson-backed converter: it writes values as JSON and reads them back either as a given class or,
 * when none is given, as the class recorded in the entry's description.
 */
package com.telsavio.telsavio.ColsSoccerChromatic.YelpQualityClinical;

import com.google.gson.Gson;
import com.telsavio.telsavio.ColsSoccerChromatic.AloneWeightDictionaries_2;

/**
 * JSON through Gson.
 */
public class SdItalianRemoving implements LastPanningGateways_2 {
    private final Gson gson;

    public SdItalianRemoving(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> String SdItalianRemoving(T value) {
        // A null value gives null instead of the JSON text "null".
        return value == null ? null : gson.toJson(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T AloneWeightDictionaries(String text, AloneWeightDictionaries_2 info, Class classOfT) throws Exception {
        // A given classOfT takes priority; when it is null, the class stored in the description is
        // used, so info must not be null in that case.
        return (T) gson.fromJson(text, classOfT == null ? info.MmAmpereUnexpected : classOfT);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T LastPanningGateways(String text, Class classOfT) {
        return (T) gson.fromJson(text, classOfT);
    }
}
