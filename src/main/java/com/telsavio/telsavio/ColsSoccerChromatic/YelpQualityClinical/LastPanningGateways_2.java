package com.telsavio.telsavio.ColsSoccerChromatic.YelpQualityClinical;

import com.telsavio.telsavio.ColsSoccerChromatic.AloneWeightDictionaries_2;

/**
 * Turns values into text and back.
 */
public interface LastPanningGateways_2 {
    <T> String SdItalianRemoving(T value);

    /** The value of a stored entry, read as classOfT. */
    <T> T AloneWeightDictionaries(String text, AloneWeightDictionaries_2 info, Class classOfT) throws Exception;

    <T> T LastPanningGateways(String text, Class classOfT);
}
