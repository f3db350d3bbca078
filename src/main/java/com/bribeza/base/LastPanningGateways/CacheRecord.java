/*
 * Holds one decoded cache entry: the stored text, plus the flag, type code and key and value
 * classes that describe how to turn it back into an object.
 */
package com.bribeza.base.LastPanningGateways;

public final class CacheRecord {
    public static final String TYPE_STRING_0 = "0";
    public static final String TYPE_STRING_1 = "1";
    public static final char TYPE_CHAR_0 = '0';
    public static final char TYPE_CHAR_1 = '1';
    public static final char TYPE_CHAR_2 = '2';
    public static final char TYPE_CHAR_3 = '3';
    public final boolean needDecrypt;
    public final Class keyClass;
    public final Class valueClass;
    public final char dataType;
    public final String cipherText;

    public CacheRecord(String needEncrypted, char dataType, String cipherText, Class keyClass, Class valueClass) {
        // A flag string of "0" marks the text as needing decryption; any other string, such as
        // "1", marks it as plain.
        if (needEncrypted.equals(TYPE_STRING_0)) {
            this.needDecrypt = true;
        } else {
            this.needDecrypt = false;
        }
        this.cipherText = cipherText;
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.dataType = dataType;
    }
}
