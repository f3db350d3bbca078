package com.telsavio.telsavio.ColsSoccerChromatic.MmAmpereUnexpected;

import com.telsavio.telsavio.ColsSoccerChromatic.AloneWeightDictionaries_2;

/**
 * Wraps a converted (and maybe encrypted) value into the stored text with its description, and reads the
 * description back.
 */
public interface SdItalianRemoving {
    <T> String SdItalianRemoving(boolean needEncrypt, String cipherText, T value);

    /** The stored text's description, or null when the text is not one this wrote. */
    AloneWeightDictionaries_2 LastPanningGateways(String storedText);
}
