/*
 * Builds an AES key from a raw resource and uses it to encrypt and decrypt strings with
 * AES/CBC/PKCS5PADDING. deriveKey reads the resource through readKeyResource and takes the lowest
 * bit of every byte. It packs each four bits into one hex digit and hands the hex string to
 * SdItalianRemoving, whose returned bytes become the key. encrypt and decrypt call deriveKey on
 * every call, so each one reads the resource again, and both return null when any step throws.
 */
package com.telsavio.telsavio.AloneWeightDictionaries;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.InputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.RandomStringUtils;

public class CryptoUtils {
    /**
     * Gives 16 ASCII letters and digits drawn with SecureRandom; start and end of 0 let the
     * library pick the character range itself.
     */
    public static String generateRandomKey() {
        return RandomStringUtils.random(16, 0, 0, true, true, null, new SecureRandom());
    }

    @Nullable
    @WorkerThread
    public static byte[] deriveKey(Context context) {
        byte[] resKey = readKeyResource(context);

        // An unreadable resource gives a null key, which encrypt and decrypt then turn into a null
        // result.
        if (resKey == null) {
            return null;
        }

        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2;

        int len = resKey.length;
        int bitsCount = 1;
        int base = 2;
        int radix = 16;
        // Rounds the length down to a multiple of 4 so that resKey[i + 3] stays in bounds; 10
        // bytes give 8, and the last two bytes are ignored.
        int sanityIx = len - len % 4;

        // the lowest bit of every 4 bytes forms one hex digit
        for (int i = 0; i < sanityIx; i = i + 4) {
            sb2 = new StringBuilder();
            // Masking with 1 gives 0 or 1 even for negative bytes, so four bytes whose low bits
            // are 1, 0, 1, 1 give the text "1011".
            sb2.append("").append((resKey[i] & bitsCount)).
                    append((resKey[i + 1] & bitsCount)).
                    append((resKey[i + 2] & bitsCount)).
                    append((resKey[i + 3] & bitsCount));
            // Parses the four bits as binary and writes them as one lowercase hex digit, so "1011"
            // becomes 11 and then "b"; values 0 to 15 are always one digit.
            sb1.append(Integer.toString(Integer.parseInt(sb2.toString(), base), radix));
        }

        // The key is the default-charset bytes of whatever string SdItalianRemoving returns for
        // the hex string; an empty or tiny resource passes an empty string.
        return com.telsavio.telsavio.MmAmpereUnexpected.SdItalianRemoving.SdItalianRemoving(sb1.toString()).getBytes();
    }

    @Nullable
    @WorkerThread
    public static byte[] encrypt(Context context, String initVector, String value) {
        try {
            // A null key makes the SecretKeySpec constructor throw, and AES init rejects keys that
            // are not 16, 24 or 32 bytes; the catch turns both into null.
            byte[] keyBytes = deriveKey(context);

            // The IV must encode to exactly 16 bytes for AES in CBC mode, otherwise init throws
            // and null comes back.
            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            // Uses the platform default charset, as decrypt does, so a round trip needs both sides
            // to share it.
            return cipher.doFinal(value.getBytes());
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Returns null on any failure, like encrypt.
     */
    @WorkerThread
    public static String decrypt(Context context, String initVector, byte[] encrypted) {
        try {
            byte[] keyBytes = deriveKey(context);

            IvParameterSpec iv = new IvParameterSpec(initVector.getBytes());
            SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // A wrong key or damaged ciphertext usually fails the padding check here and ends in a
            // null return.
            byte[] original = cipher.doFinal(encrypted);

            return new String(original);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Nullable
    private static byte[] readKeyResource(Context context) {
        byte[] key = null;
        Resources resources = context.getResources();
        InputStream is = null;

        try {
            is = resources.openRawResource(com.telsavio.telsavio.SeedEquallyReversing.TitleMeasureKilohertz.SdItalianRemoving.ListsBiggerIntersects);
            // The array is sized by available() and filled by a single read call.
            key = new byte[is.available()];
            is.read(key);
        } catch (Throwable ex) {
            ex.printStackTrace();
            // Returning here still runs the finally block, so the stream is closed before null
            // comes back.
            return null;
        } finally {
            // is stays null when openRawResource throws, so close is only tried on a stream that
            // was opened.
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        }

        return key;
    }

}
