/*
 * Both entry points funnel into one private decrypt that Base64-decodes key and IV, sets up the
 * named cipher and turns the plain bytes into UTF-8 text. Every failure, from bad Base64 to a
 * failed GCM tag check, is printed and becomes null. The context matters only on the GCM path,
 * which reads its key text from a raw resource.
 */
package com.bribeza.base.ColsSoccerChromatic

import android.content.Context
import android.util.Base64
import com.bribeza.base.app.BaseConfig
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts API response bodies. The security header of the response carries the Base64 IV.
 * SdItalianRemoving uses AES/CBC with the secret from BaseConfig; LastPanningGateways uses AES/GCM
 * with the Base64 key held in BaseConfig's key resource. Both give null when the body cannot be
 * decrypted.
 */
class SdItalianRemoving private constructor() {

    companion object SdItalianRemoving_4 {

        @JvmStatic
        fun SdItalianRemoving(context: Context?, secInfo: String, body: ByteArray): String? {
            return decrypt("AES/CBC/PKCS5Padding", BaseConfig.SdItalianRemoving.secret, secInfo, body, false)
        }

        @JvmStatic
        fun LastPanningGateways(context: Context?, secInfo: String, body: ByteArray): String? {
            val res = BaseConfig.SdItalianRemoving.keyRes
            // A missing context or a zero resource id means no key is configured, so null is
            // returned without trying.
            if (context == null || res == 0) return null
            val key = try {
                // trim strips surrounding whitespace, such as a final newline in the resource
                // file, before the text is decoded.
                context.resources.openRawResource(res).use { String(it.readBytes(), Charsets.UTF_8).trim() }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return decrypt("AES/GCM/NoPadding", key, secInfo, body, true)
        }

        private fun decrypt(transformation: String, key: String, secInfo: String, body: ByteArray, gcm: Boolean): String? {
            // An empty key means no secret is set, so null is returned without touching the
            // cipher.
            if (key.isEmpty()) return null
            return try {
                // The decoded key length picks AES-128, -192 or -256, for 16, 24 or 32 bytes.
                val keySpec = SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES")
                val iv = Base64.decode(secInfo, Base64.DEFAULT)
                val cipher = Cipher.getInstance(transformation)
                // GCM takes the IV with a 128-bit tag length; CBC takes it as is, and it must then
                // be 16 bytes for AES.
                cipher.init(Cipher.DECRYPT_MODE, keySpec, if (gcm) GCMParameterSpec(128, iv) else IvParameterSpec(iv))
                String(cipher.doFinal(body), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
