/*
 * Builds and parses the header of stored text: a flag, a data type, the value's class name, '@',
 * then the payload. Parsing takes the flag and type as one character each, loads the class named
 * between index 2 and the first '@', and returns the parts together with the payload. Any text it
 * cannot parse gives null.
 */
package com.telsavio.telsavio.ColsSoccerChromatic.MmAmpereUnexpected;

import com.telsavio.telsavio.ColsSoccerChromatic.AloneWeightDictionaries_2;

/**
 * Stored text: the encryption flag ("0" encrypted, "1" plain), the data type, the value's class name, '@',
 * then the value text.
 */
public class LastPanningGateways_2 implements SdItalianRemoving {
    private static final char SEPARATOR = '@';

    @Override
    public <T> String SdItalianRemoving(boolean needEncrypt, String cipherText, T value) {
        if (value == null) {
            return null;
        }
        return (needEncrypt ? AloneWeightDictionaries_2.LanviNix : AloneWeightDictionaries_2.ListsBiggerIntersects)
                + AloneWeightDictionaries_2.SdItalianRemoving + value.getClass().getName() + SEPARATOR + cipherText;
    }

    @Override
    public AloneWeightDictionaries_2 LastPanningGateways(String storedText) {
        int at = storedText == null ? -1 : storedText.indexOf(SEPARATOR);
        // The class name starts at index 2, so a missing '@', or one before index 2, means the
        // text is not a header this wrote. Taking the first '@' works because Java class names
        // contain none, while the payload after it may.
        if (at < 2) {
            return null;
        }
        Class valueClass;
        try {
            valueClass = Class.forName(storedText.substring(2, at));
        } catch (ClassNotFoundException e) {
            // An unknown class name, for example a class renamed since the entry was written,
            // makes the whole entry unreadable here.
            return null;
        }
        return new AloneWeightDictionaries_2(storedText.substring(0, 1), storedText.charAt(1),
                storedText.substring(at + 1), null, valueClass);
    }
}
