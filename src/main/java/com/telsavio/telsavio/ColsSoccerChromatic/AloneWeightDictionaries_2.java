/*
 * Immutable record of one stored entry after it has been parsed. It holds the encryption flag, the
 * payload text, the key and value classes, and a one-character data type taken from the '0' to '3'
 * constants. The "0" and "1" strings are the flag's text forms.
 */
package com.telsavio.telsavio.ColsSoccerChromatic;

public final class AloneWeightDictionaries_2 {
    public static final String ListsBiggerIntersects = "1";
    public static final String LanviNix = "0";
    public static final char SdItalianRemoving = '0';
    public static final char LastPanningGateways = '1';
    public static final char ColsSoccerChromatic = '2';
    public static final char AloneWeightDictionaries = '3';
    public final boolean SeedEquallyReversing;
    public final String AtopLegibleTranslates;
    public final Class YelpQualityClinical;
    public final Class MmAmpereUnexpected;
    /**
     * The data-type character exactly as it was passed to the constructor; the constructor does
     * not check it against the four constants.
     */
    public final char PsGallonHorizontal;

    /**
     * The encryption flag is true only when needEncrypt equals LanviNix ("0"); "1" or
     * any other text means not encrypted. A null needEncrypt throws NullPointerException.
     */
    public AloneWeightDictionaries_2(String needEncrypt, char dataType, String cipherText, Class keyClazz, Class valueClazz) {
        this.SeedEquallyReversing = needEncrypt.equals(LanviNix);
        this.AtopLegibleTranslates = cipherText;
        this.YelpQualityClinical = keyClazz;
        this.MmAmpereUnexpected = valueClazz;
        this.PsGallonHorizontal = dataType;
    }

}
