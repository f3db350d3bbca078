/*
 * Cipher used by the cache. Callers check that the key is at hand, then encrypt or decrypt text,
 * passing along the key of the entry being handled.
 */
package com.telsavio.telsavio.ColsSoccerChromatic.AtopLegibleTranslates;

/**
 * Encrypts and decrypts the cache's entries.
 */
public interface LastPanningGateways_2 {
    /** True when the encryption key is at hand. */
    boolean SdItalianRemoving();

    String ColsSoccerChromatic(String key, String plainText) throws Exception;

    String LastPanningGateways(String key, String cipherText) throws Exception;
}
