/*
 * Checks EncryptionHelper with a fixed key: the output differs from the input and from a second
 * encryption, decrypting with another key throws, and a short input that is no stored value
 * decrypts to an empty string.
 */
package com.calsavia.socienta.utils

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

/** The stored session values go through EncryptionHelper (PreferenceManager). */
@RunWith(AndroidJUnit4::class)
class EncryptionHelperTest {

    @Test
    fun storedValueComesBackOnlyWithItsKey() {
        val stored = EncryptionHelper.encrypt("token-123", "YOUR_ENCRYPTION_KEY")

        assertNotEquals("token-123", stored)
        // Two encryptions of the same text differ, so stored values cannot be compared with each
        // other for equality.
        assertNotEquals(stored, EncryptionHelper.encrypt("token-123", "YOUR_ENCRYPTION_KEY"))
        assertEquals("token-123", EncryptionHelper.decrypt(stored, "YOUR_ENCRYPTION_KEY"))
        assertThrows(RuntimeException::class.java) { EncryptionHelper.decrypt(stored, "another key") }
        assertEquals("", EncryptionHelper.decrypt("AAAA", "YOUR_ENCRYPTION_KEY"))
    }
}
