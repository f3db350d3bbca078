/*
 * Cipher for cache entries backed by CryptoUtils. Encryption makes a random IV, encrypts with it,
 * and puts the IV in front of the Base64 of the result; decryption splits the text back apart at
 * the fixed IV length. The entry key appears only in error messages.
 */
package com.telsavio.telsavio.ColsSoccerChromatic.AtopLegibleTranslates;

import android.content.Context;
import android.util.Base64;

import com.telsavio.telsavio.AloneWeightDictionaries.CryptoUtils;

/**
 * AES through CryptoUtils, with a fresh 16-character IV for each entry written in front of the Base64 text.
 */
public class SdItalianRemoving implements LastPanningGateways_2 {
    /**
     * Decryption cuts the IV off by this count, so the IV written by encryption must be exactly
     * this many characters.
     */
    private static final int IV_LENGTH = 16;
    private final Context context;

    public SdItalianRemoving(Context context) {
        this.context = context;
    }

    /** True when the host has named its key resource and the key can be read from it. */
    @Override
    public boolean SdItalianRemoving() {
        return com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.SdItalianRemoving.ListsBiggerIntersects != 0
                && CryptoUtils.deriveKey(context) != null;
    }

    @Override
    public String ColsSoccerChromatic(String key, String plainText) throws Exception {
        String iv = CryptoUtils.generateRandomKey();
        byte[] encrypted = CryptoUtils.encrypt(context, iv, plainText);
        if (encrypted == null) {
            // A null result becomes an exception, so the caller never receives null as cipher
            // text.
            throw new IllegalStateException("encryption failed for " + key);
        }
        // NO_WRAP keeps the Base64 on one line, so the stored text holds no line breaks.
        return iv + Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    @Override
    public String LastPanningGateways(String key, String cipherText) throws Exception {
        // Text shorter than 16 characters makes substring throw, and the caller gets that
        // exception just like any other decryption failure.
        String plain = CryptoUtils.decrypt(context, cipherText.substring(0, IV_LENGTH),
                Base64.decode(cipherText.substring(IV_LENGTH), Base64.NO_WRAP));
        if (plain == null) {
            throw new IllegalStateException("decryption failed for " + key);
        }
        return plain;
    }
}
