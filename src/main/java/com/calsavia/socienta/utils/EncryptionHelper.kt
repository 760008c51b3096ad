package com.calsavia.socienta.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionHelper {

    companion object {
        // === CONFIGURATION ===
        private const val KEY_SIZE_BYTES = 16
        private const val TAG_SIZE_BITS = 128
        private const val NONCE_SIZE_BYTES = 12

        /**
         * Derives a 16-byte (AES-128) key from the string.
         */
        private fun getKeyBytes(key: String): ByteArray {
            // Only the first 16 UTF-8 bytes count; a multibyte character at that boundary is cut
            // partway.
            val rawKeyBytes = key.toByteArray(StandardCharsets.UTF_8)

            // Logic: Take the first 16 bytes.
            return if (rawKeyBytes.size >= KEY_SIZE_BYTES) {
                rawKeyBytes.copyOf(KEY_SIZE_BYTES)
            } else {
                // Pad with zeros if the key is too short
                val paddedKey = ByteArray(KEY_SIZE_BYTES)
                System.arraycopy(rawKeyBytes, 0, paddedKey, 0, rawKeyBytes.size)
                paddedKey
            }
        }

        /**
         * Encrypts a plain text string using AES-128-GCM.
         * Automatically generates a random Nonce and prepends it to the ciphertext.
         * Returns a Base64 string without line wrapping.
         */
        fun encrypt(text: String, key: String): String {
            try {
                val keyBytes = getKeyBytes(key)
                val secretKeySpec = SecretKeySpec(keyBytes, "AES")

                // 1. Generate Random Nonce (first 12 bytes of the payload)
                val nonce = ByteArray(NONCE_SIZE_BYTES)
                // A fresh random nonce per call makes the same text encrypt differently each time;
                // GCM must never reuse a nonce with one key.
                SecureRandom().nextBytes(nonce)

                val gcmSpec = GCMParameterSpec(TAG_SIZE_BITS, nonce)

                // 2. Initialize Cipher
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, gcmSpec)

                // 3. Encrypt (Ciphertext + Tag)
                val cipherText = cipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))

                // 4. Combine: Nonce (12 bytes) + CipherText/Tag
                val finalPayload = ByteArray(NONCE_SIZE_BYTES + cipherText.size)
                System.arraycopy(nonce, 0, finalPayload, 0, NONCE_SIZE_BYTES)
                System.arraycopy(cipherText, 0, finalPayload, NONCE_SIZE_BYTES, cipherText.size)

                // 5. Base64 Encode (No Wrap)
                return Base64.encodeToString(finalPayload, Base64.NO_WRAP)

            } catch (e: Exception) {
                e.printStackTrace()
                throw RuntimeException("Encryption failed", e)
            }
        }

        /**
         * Decrypts a Base64 string using AES-128-GCM.
         * Strips the Nonce from the front of the payload; returns an empty string if the payload is too short.
         */
        fun decrypt(encrypted: String, key: String): String {
            try {
                val keyBytes = getKeyBytes(key)
                val secretKeySpec = SecretKeySpec(keyBytes, "AES")

                // 1. Base64 Decode (No Wrap)
                val decodedData = Base64.decode(encrypted, Base64.NO_WRAP)

                // Input shorter than the nonce yields an empty string instead of an exception.
                if (decodedData.size < NONCE_SIZE_BYTES) return ""

                // 2. Extract Nonce (First 12 Bytes)
                val nonce = decodedData.copyOfRange(0, NONCE_SIZE_BYTES)
                // The remaining bytes are ciphertext followed by the 16-byte tag; fewer than 16
                // makes doFinal throw.
                val cipherTextWithTag = decodedData.copyOfRange(NONCE_SIZE_BYTES, decodedData.size)

                val gcmSpec = GCMParameterSpec(TAG_SIZE_BITS, nonce)

                // 3. Initialize Cipher
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmSpec)

                // 4. Decrypt
                val plainText = cipher.doFinal(cipherTextWithTag)

                return String(plainText, StandardCharsets.UTF_8)

            } catch (e: Exception) {
                e.printStackTrace()
                // Bad Base64, tag mismatches and short payloads all surface here as
                // RuntimeException.
                throw RuntimeException("Decryption failed", e)
            }
        }
    }
}
