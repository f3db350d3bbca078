/*
 * Stores typed values and chooses the place by key prefix: keys starting with "file" go to a file
 * store, and keys starting with "sp" go to a store opened with the builder's context. A write
 * converts the value to text, optionally encrypts it with the key, and has the formatter wrap it
 * with the flag and type before saving. A read reverses these steps. The formatter parses the
 * record, the payload is decrypted only when the record's flag says so, and the converter turns
 * the text back into T. Two helpers convert values to and from Base64 text without encrypting.
 */
package com.telsavio.telsavio.ColsSoccerChromatic;

import android.text.TextUtils;
import android.util.Base64;

public class LanviNix_2 implements SdItalianRemoving {

    private com.telsavio.telsavio.ColsSoccerChromatic.YelpQualityClinical.LastPanningGateways_2 converter;
    private com.telsavio.telsavio.ColsSoccerChromatic.MmAmpereUnexpected.SdItalianRemoving formatter;
    private LastPanningGateways_2 cacheBuilder;
    private com.telsavio.telsavio.ColsSoccerChromatic.AtopLegibleTranslates.LastPanningGateways_2 encryptor;

    /**
     * All three collaborators are taken from the builder once, here. Storage calls later fetch
     * only the context from the builder.
     */
    LanviNix_2(LastPanningGateways_2 initializer) {
        this.cacheBuilder = initializer;
        this.converter = this.cacheBuilder.ColsSoccerChromatic();
        this.formatter = this.cacheBuilder.AloneWeightDictionaries();
        this.encryptor = this.cacheBuilder.LastPanningGateways();
    }

    /**
     * Returns null rather than throwing in each of these cases: an empty key, a prefix other than
     * "file" or "sp", missing or empty raw text, a record that cannot be parsed, an encrypted
     * record with no encryptor, or a failure while decrypting or converting.
     */
    @Override
    public <T> T AloneWeightDictionaries(String key, Class classOfT) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String result = null;
        if (key.startsWith("file")) {
            result = com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.SdItalianRemoving.MmAmpereUnexpected(key);
        } else if (key.startsWith("sp")) {
            result = (String) com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.LastPanningGateways_2.ColsSoccerChromatic(this.cacheBuilder.SdItalianRemoving(), key);
        }
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        AloneWeightDictionaries_2 querier = this.formatter.LastPanningGateways(result);
        if (querier == null) {
            return null;
        }
        String cipher;
        // The key goes to the encryptor together with the payload, as it does on write, so the
        // record must be read under the key it was written with.
        if (querier.SeedEquallyReversing) {
            if (this.encryptor == null) {
                return null;
            }
            try {
                cipher = this.encryptor.LastPanningGateways(key, querier.AtopLegibleTranslates);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            cipher = querier.AtopLegibleTranslates;
        }
        try {
            // This is an unchecked cast to T. If classOfT does not match the caller's T, the error
            // shows up at the caller, not here.
            return (T) this.converter.AloneWeightDictionaries(cipher, querier, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A bad key throws IllegalArgumentException, unlike a read. Other failures return false: empty
     * converted text, encryption requested with no encryptor, an error while encrypting, or empty
     * formatted output.
     */
    @Override
    public <T> boolean ColsSoccerChromatic(String key, T pin, boolean needEncrypt) {
        if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }
        String cipher = this.converter.SdItalianRemoving(pin);
        if (TextUtils.isEmpty(cipher)) {
            return false;
        }
        if (needEncrypt) {
            if (this.encryptor == null) {
                return false;
            }
            try {
                cipher = this.encryptor.ColsSoccerChromatic(key, cipher);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        // The formatter is given the original value as well as the flag, so the record can carry
        // the value's type for the later read.
        cipher = this.formatter.SdItalianRemoving(needEncrypt, cipher, pin);
        if (TextUtils.isEmpty(cipher)) {
            return false;
        }
        if (key.startsWith("file")) {
            return com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.SdItalianRemoving.BayerPolicyCoordinator(key, cipher);
        } else if (key.startsWith("sp")) {
            return com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.LastPanningGateways_2.ListsBiggerIntersects(this.cacheBuilder.SdItalianRemoving(), key, cipher);
        } else {
            return false;
        }
    }

    @Override
    public <T> T LastPanningGateways(String key, T defaultValue, Class classOfT) {
        T result = AloneWeightDictionaries(key, classOfT);
        return result == null ? defaultValue : result;
    }

    /**
     * There is no empty or null check here, so a null key makes startsWith throw
     * NullPointerException.
     */
    @Override
    public boolean SdItalianRemoving(String key) {
        if (key.startsWith("file")) {
            return com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.SdItalianRemoving.LastPanningGateways(key);
        } else if (key.startsWith("sp")) {
            return com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.LastPanningGateways_2.LastPanningGateways(this.cacheBuilder.SdItalianRemoving(), key);
        } else {
            return false;
        }
    }

    /**
     * The encryptor is only checked for presence and is not used. The text is Base64-decoded with
     * the platform's default charset and then converted, and any failure gives null.
     */
    public <T> T LanviNix(String cipher, Class classOfT) {
        if (this.encryptor == null) {
            return null;
        }
        String pin;
        try {
            pin = new String(Base64.decode(cipher.getBytes(), android.util.Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            return this.converter.LastPanningGateways(pin, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean contains(String key) {
        if (key.startsWith("file")) {
            return com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving(key);
        } else if (key.startsWith("sp")) {
            return com.telsavio.telsavio.ColsSoccerChromatic.SeedEquallyReversing.LastPanningGateways_2.SdItalianRemoving(this.cacheBuilder.SdItalianRemoving(), key);
        } else {
            return false;
        }
    }

    /**
     * Returns "" when there is no encryptor. If conversion gives null, getBytes throws inside the
     * try block and the result stays "". Base64.DEFAULT inserts line breaks into longer output.
     */
    public <T> String ListsBiggerIntersects(T pin) {
        if (this.encryptor == null) {
            return "";
        }
        String originalCipher = this.converter.SdItalianRemoving(pin);
        String result = "";
        try {
            result = android.util.Base64.encodeToString(originalCipher.getBytes(), android.util.Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
