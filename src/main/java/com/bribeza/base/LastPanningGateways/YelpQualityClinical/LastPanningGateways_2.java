package com.bribeza.base.LastPanningGateways.YelpQualityClinical;

/**
 * Encryption of stored values. The cache key is passed on both ways so a value can only be read
 * back under the key it was written with.
 */
public interface LastPanningGateways_2 {

    /**
     * Prepares the secret; false when encryption cannot be used.
     */
    boolean SdItalianRemoving();

    /**
     * Plain text to cipher text.
     */
    String ColsSoccerChromatic(String key, String plainText) throws Exception;

    /**
     * Cipher text back to plain text.
     */
    String LastPanningGateways(String key, String cipherText) throws Exception;
}
