// Stand-in servers' encryption of the values the code decrypts (config values, host lists).
package stub.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The key text is the setting `app.host.key` that the app reads too (HostCipher, AppUtils); the AES key is its
 * SHA-256. A value is Base64 of a 16-byte IV followed by the AES-256-CBC ciphertext (PKCS#5 padding) of the UTF-8
 * text. The runs set a made-up key text.
 */
object StubCrypto {

    const val KEY_PROPERTY = "app.host.key"

    /** The made-up key text that the start and the tests set when the run names none. */
    const val RUN_KEY = "stand-in key of this run"

    fun key(): String = System.getProperty(KEY_PROPERTY)?.takeIf { it.isNotEmpty() }
        ?: RUN_KEY.also { System.setProperty(KEY_PROPERTY, it) }

    fun encrypt(value: String, keyText: String = key()): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val key = MessageDigest.getInstance("SHA-256").digest(keyText.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    }
}
