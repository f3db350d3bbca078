/*
 * Routes each key by its prefix: "file" keys go to the StoreCarrierContinued.SdItalianRemoving
 * store, "sp" keys go to the Context-based StoreCarrierContinued.LastPanningGateways_2 store, and
 * other keys read as absent. A write serializes the value, can encrypt the text through the file
 * gateway, wraps it with the record codec and stores the string; a read undoes those steps in
 * reverse. A null file gateway turns off encrypted access and the Base64 helpers.
 */
package com.bribeza.base.LastPanningGateways;

import android.text.TextUtils;
import android.util.Base64;

public class DefaultCacheGateway implements CacheGateway {
    private com.bribeza.base.LastPanningGateways.MmAmpereUnexpected.LastPanningGateways_2 serializer;
    private com.bribeza.base.LastPanningGateways.SeedEquallyReversing.SdItalianRemoving recordCodec;
    private com.bribeza.base.LastPanningGateways.YelpQualityClinical.LastPanningGateways_2 fileGateway;
    private CacheBuilder builder;

    /**
     * Reads the collaborators once; fileGateway may be null, and this class never asks the builder
     * again.
     */
    DefaultCacheGateway(CacheBuilder builder) {
        this.builder = builder;
        this.serializer = builder.serializer();
        this.recordCodec = builder.recordCodec();
        this.fileGateway = builder.fileGateway();
    }

    @Override
    public <T> T getValue(String key, Class valueClass) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String record;
        // A key can't start with both prefixes, so the branch order doesn't matter; a key with
        // neither prefix gets a null record and returns null.
        if (key.startsWith("file")) {
            record = com.bribeza.base.LastPanningGateways.StoreCarrierContinued.SdItalianRemoving.SeedEquallyReversing(key);
        } else if (key.startsWith("sp")) {
            record = (String) com.bribeza.base.LastPanningGateways.StoreCarrierContinued.LastPanningGateways_2.ColsSoccerChromatic(builder.context(), key);
        } else {
            record = null;
        }
        if (TextUtils.isEmpty(record)) {
            return null;
        }
        // Parsing the stored string recovers the encryption flag and the text; a null record ends
        // the read with null.
        CacheRecord recordObj = recordCodec.LastPanningGateways(record);
        if (recordObj == null) {
            return null;
        }

        // Decrypt value
        String valueToDeserialize;
        if (recordObj.needDecrypt) {
            if (fileGateway == null) {
                return null;
            }
            try {
                // Decryption receives the same key that putValue passed when encrypting, and any
                // exception it throws becomes a null result.
                valueToDeserialize = fileGateway.LastPanningGateways(key, recordObj.cipherText);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            valueToDeserialize = recordObj.cipherText;
        }
        T ret = null;
        try {
            // Deserialization gets the whole record as well as the requested class; a failure is
            // logged and yields null instead of propagating.
            ret = serializer.AloneWeightDictionaries(valueToDeserialize, recordObj, valueClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public <T> boolean putValue(String key, T value, boolean encrypted) {
        // Unlike getValue, which returns null, a write with an unroutable key throws; for example,
        // "user_id" fails while "sp_key_home_user_id" passes.
        if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp"))) {
            throw new IllegalArgumentException("key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
        }

        String valueStr = serializer.SdItalianRemoving(value);
        if (TextUtils.isEmpty(valueStr)) {
            return false;
        }

        // Encrypt value
        if (encrypted) {
            if (fileGateway == null) {
                return false;
            }
            try {
                valueStr = fileGateway.ColsSoccerChromatic(key, valueStr);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        // encode
        String record = recordCodec.SdItalianRemoving(encrypted, valueStr, value);
        if (TextUtils.isEmpty(record)) {
            return false;
        }

        // write to the storage matching the key prefix
        if (key.startsWith("file")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.SdItalianRemoving.WhileEpilogRecovered(key, record);
        } else if (key.startsWith("sp")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.LastPanningGateways_2.ListsBiggerIntersects(builder.context(), key, record);
        }
        return false;
    }

    @Override
    public <T> T getValueOrDefault(String key, T defaultVal, Class valueClass) {
        // A missing key, a failed decryption or deserialization, and a stored value that
        // deserializes to null all look the same here and yield defaultVal.
        T ret = getValue(key, valueClass);
        if (ret == null) {
            return defaultVal;
        }
        return ret;
    }

    public <T> String encodeValue(T value) {
        // Only available when the file gateway could be created
        if (fileGateway == null) {
            return "";
        }
        String valueStr = serializer.SdItalianRemoving(value);
        String base64Str = "";
        try {
            // Base64.DEFAULT wraps long output lines and appends a newline; the value is only
            // serialized and encoded, not encrypted, even though a file gateway is required.
            base64Str = Base64.encodeToString(valueStr.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return base64Str;
    }

    @Override
    public boolean hasTypedValue(String key) {
        if (key.startsWith("file")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.SdItalianRemoving.LastPanningGateways(key);
        } else if (key.startsWith("sp")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.LastPanningGateways_2.LastPanningGateways(builder.context(), key);
        }
        return false;
    }

    public <T> T decodeValue(String base64ValueStr, Class valueClass) {
        // Only available when the file gateway could be created
        if (fileGateway == null) {
            return null;
        }
        String valueStr;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, which is caught
            // and turned into null.
            valueStr = new String(Base64.decode(base64ValueStr.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }
        T value = null;
        try {
            // Uses the serializer's class-only method, not the record-aware one in getValue, so
            // this pairs with encodeValue, whose output carries no CacheRecord.
            value = serializer.LastPanningGateways(valueStr, valueClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public boolean contains(String key) {
        if (key.startsWith("file")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.SdItalianRemoving.SdItalianRemoving(key);
        } else if (key.startsWith("sp")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.LastPanningGateways_2.SdItalianRemoving(builder.context(), key);
        }
        return false;
    }

    @Override
    public boolean remove(String key) {
        // Empty keys are rejected before routing, and keys with neither prefix also report false.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (key.startsWith("file")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.SdItalianRemoving.remove(key);
        } else if (key.startsWith("sp")) {
            return com.bribeza.base.LastPanningGateways.StoreCarrierContinued.LastPanningGateways_2.remove(builder.context(), key);
        }
        return false;
    }
}
