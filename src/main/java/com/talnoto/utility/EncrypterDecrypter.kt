package com.talnoto.utility

import android.content.Context
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) for the request and response envelopes. The key string is made into a
 * 256-bit key by SHA-256 and the IV string into a 128-bit IV by MD5; the cipher text travels as
 * Base64 without line breaks.
 */
class EncrypterDecrypter(private val mContext: Context) {

    private fun cipher(mode: Int, key: String, iv: String): Cipher {
        // SHA-256 gives 32 bytes, so a key string of any length yields an AES-256 key.
        val keySpec = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
        // MD5 gives 16 bytes, the AES block size that a CBC IV must match.
        val ivSpec = IvParameterSpec(MessageDigest.getInstance("MD5").digest(iv.toByteArray()))
        // A new Cipher for every call, so no cipher state is shared between calls.
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, keySpec, ivSpec) }
    }

    @Throws(Exception::class)
    fun encrypt(key: String, iv: String, text: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.toByteArray()), Base64.NO_WRAP)

    /**
     * Throws, for example on a wrong key or IV or on bad padding, when the text was not encrypted
     * with the same pair.
     */
    @Throws(Exception::class)
    fun decrypt(key: String, iv: String, text: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(text, Base64.NO_WRAP)))
}
