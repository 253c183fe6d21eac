package core.api.a.mini

import java.security.InvalidKeyException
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

class HostCipherTest {

    private fun encrypt(plain: String, keyText: String, iv: ByteArray): String {
        val key = MessageDigest.getInstance("SHA-256").digest(keyText.toByteArray())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray()))
    }

    @After
    fun clearKey() {
        System.clearProperty(HostCipher.KEY_PROPERTY)
    }

    @Test
    fun decryptsWithTheKeySettingAndFailsWithoutItOrWithAnotherKey() {
        val iv = ByteArray(16) { it.toByte() }
        val value = encrypt("https://lotto.example:8443/api", "test key one", iv)

        System.setProperty(HostCipher.KEY_PROPERTY, "test key one")
        assertEquals("https://lotto.example:8443/api", HostCipher.decryptAes256CBC(value))
        assertEquals("https://lotto.example:8443/api", "  $value\n".decrypt())
        assertEquals("https://lotto.example:8443/api", HostCipher.decryptAes256CBC(value, "test key one"))

        val withOtherKey = runCatching { HostCipher.decryptAes256CBC(value, "test key two") }
        assertNotEquals("https://lotto.example:8443/api", withOtherKey.getOrNull())

        assertThrows(IllegalArgumentException::class.java) { HostCipher.decryptAes256CBC("not base64!") }
        assertThrows(javax.crypto.IllegalBlockSizeException::class.java) {
            HostCipher.decryptAes256CBC(Base64.getEncoder().encodeToString(iv))
        }

        System.clearProperty(HostCipher.KEY_PROPERTY)
        assertThrows(InvalidKeyException::class.java) { HostCipher.decryptAes256CBC(value) }
    }
}
