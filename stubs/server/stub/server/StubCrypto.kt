// Stand-in servers' encryption of the values the code decrypts (config values, host lists).
package stub.server

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The key is the setting `livestream.config.key` that the app reads too (32 characters, UTF-8 bytes); a value is
 * Base64 of a 16-byte IV followed by the AES-256-CBC ciphertext (PKCS#5 padding). The runs set a made-up key.
 */
object StubCrypto {

    const val KEY_PROPERTY = "livestream.config.key"

    /** The made-up key that the start and the tests set when the run names none. */
    const val RUN_KEY = "stand-in-key-of-this-run-32-char"

    fun key(): String = System.getProperty(KEY_PROPERTY) ?: RUN_KEY.also { System.setProperty(KEY_PROPERTY, it) }

    fun encrypt(value: String, key: String = key()): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    }
}
