package core.api.a.mini

import java.security.InvalidKeyException
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts the host values that host lists and game configs carry.
 *
 * A value is Base64 text of a 16-byte IV followed by AES-256-CBC ciphertext with PKCS#5 padding.
 * The AES key is the SHA-256 of the key text. Without an explicit key, the key text is read from
 * the system property [KEY_PROPERTY], the one setting that the stand-in server reads as well.
 */
object HostCipher {

    const val KEY_PROPERTY = "app.host.key"

    private const val IV_SIZE = 16

    /**
     * Decrypts [value] with the key text of [KEY_PROPERTY]. An unset property throws
     * InvalidKeyException, like a wrong key.
     */
    @JvmStatic
    fun decryptAes256CBC(value: String): String {
        val keyText = System.getProperty(KEY_PROPERTY)
        if (keyText.isNullOrEmpty()) throw InvalidKeyException("$KEY_PROPERTY is not set")
        return decryptAes256CBC(value, keyText)
    }

    /**
     * Decrypts [value] with the AES key made from [keyText]. Text that is not Base64 throws
     * IllegalArgumentException; a value shorter than the IV throws IllegalBlockSizeException.
     */
    @JvmStatic
    fun decryptAes256CBC(value: String, keyText: String): String {
        val bytes = Base64.getDecoder().decode(value.trim())
        if (bytes.size <= IV_SIZE) throw javax.crypto.IllegalBlockSizeException("value too short")
        val key = MessageDigest.getInstance("SHA-256").digest(keyText.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key, "AES"),
            IvParameterSpec(bytes, 0, IV_SIZE),
        )
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}

/**
 * This host value decrypted with the key setting; see [HostCipher].
 */
fun String.decrypt(): String = HostCipher.decryptAes256CBC(this)
