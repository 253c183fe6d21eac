/*
 * Builds ciphertext the way AppUtils.decryptAes256CBC reads it: Base64 of a 16-byte IV followed by
 * AES/CBC/PKCS5 output, keyed with the SHA-256 digest of a key string. The test checks that
 * decryption takes its key from the AppUtils.KEY_PROPERTY system property or from an explicit
 * argument.
 */
package com.component.common.utils

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class AppUtilsDecryptTest {

    private val keyOne = "0123456789abcdef0123456789abcdef"
    private val keyTwo = "fedcba9876543210fedcba9876543210"

    private fun encrypt(plain: String, key: String, iv: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val aesKey = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray()))
    }

    @After
    fun clearKey() {
        // The key lives in a JVM-wide system property, so it is cleared after each test even when
        // an assertion fails.
        System.clearProperty(AppUtils.KEY_PROPERTY)
    }

    @Test
    fun hostValuesDecryptWithTheKeySettingAndNotWithoutItOrWithAnotherKey() {
        val iv = ByteArray(16) { it.toByte() }
        val value = encrypt("https://lotto.example:8443/api", keyOne, iv)

        System.setProperty(AppUtils.KEY_PROPERTY, keyOne)
        assertEquals("https://lotto.example:8443/api", AppUtils.decryptAes256CBC(value))
        // Leading spaces and a trailing newline are expected to be trimmed before decoding.
        assertEquals("https://lotto.example:8443/api", AppUtils.decryptAes256CBC("  $value\n"))

        // A wrong key may throw on the padding or yield other bytes; runCatching turns both
        // outcomes into a value that differs from the plain text.
        val withOtherKey = runCatching { AppUtils.decryptAes256CBC(value, keyTwo) }
        assertNotEquals("https://lotto.example:8443/api", withOtherKey.getOrNull())
        assertThrows(IllegalArgumentException::class.java) {
            AppUtils.decryptAes256CBC(Base64.getEncoder().encodeToString(iv))
        }

        System.clearProperty(AppUtils.KEY_PROPERTY)
        assertThrows(IllegalStateException::class.java) { AppUtils.decryptAes256CBC(value) }
    }
}
