/*
 * Encrypts cache values with one app-wide AES key. SdItalianRemoving loads that key from
 * preferences, or creates and saves it, and must succeed before either cipher method, which
 * otherwise throw IllegalStateException. Output is Base64 of the IV followed by the GCM cipher
 * text and tag; decryption splits these apart again and checks the tag against the same cache key
 * given as associated data.
 */
package com.bribeza.base.LastPanningGateways.YelpQualityClinical;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a random 256-bit key made on first use and kept in the app's private preferences.
 * The cache key is the associated data, and each cipher text carries its own random IV in front.
 */
public class SdItalianRemoving implements LastPanningGateways_2 {
    private static final String PREFS_NAME = "yolo_cache_secret";
    private static final String PREF_KEY = "aes_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final Context context;
    private SecretKey secretKey;

    public SdItalianRemoving(Context context) {
        // The application context is kept when there is one, so a passed-in activity is not held.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean SdItalianRemoving() {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            String stored = prefs.getString(PREF_KEY, null);
            if (TextUtils.isEmpty(stored)) {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                secretKey = generator.generateKey();
                // commit writes synchronously, so the key is saved before any value is encrypted
                // with it.
                prefs.edit().putString(PREF_KEY, Base64.encodeToString(secretKey.getEncoded(), Base64.NO_WRAP)).commit();
            } else {
                secretKey = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared on failure, so later cipher calls throw instead of using a half-set key.
            secretKey = null;
            return false;
        }
    }

    @Override
    public String ColsSoccerChromatic(String key, String plainText) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // Each call takes a fresh random 12-byte IV, since GCM must never reuse an IV under one
        // key.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // Plain text of 5 bytes gives 5 + 16 tag bytes, so out is 12 + 21 = 33 bytes before
        // Base64.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    @Override
    public String LastPanningGateways(String key, String cipherText) throws Exception {
        byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
        // Input no longer than the IV cannot hold any cipher text, so it is rejected before the
        // cipher runs.
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("cipher text too short");
        }
        byte[] iv = new byte[IV_LENGTH];
        System.arraycopy(in, 0, iv, 0, IV_LENGTH);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
        // doFinal checks the tag, so changed bytes, another key or a different cache key throw
        // AEADBadTagException.
        byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        if (secretKey == null) {
            throw new IllegalStateException("encryption not initialized");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, secretKey, new GCMParameterSpec(TAG_BITS, iv));
        // The cache key is authenticated but not encrypted, binding each value to the key it was
        // stored under.
        cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
        return cipher;
    }
}
