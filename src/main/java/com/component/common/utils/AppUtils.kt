package com.component.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.component.common.data.model.Card
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AppUtils {

    /**
     * The system property that holds the key of the config values: 32 characters, whose UTF-8
     * bytes are the AES-256 key. The stand-in server encrypts with the same setting.
     */
    const val CONFIG_KEY_PROPERTY = "livestream.config.key"

    private const val IV_SIZE = 16

    /**
     * Decrypts a config value with the key named by [CONFIG_KEY_PROPERTY].
     */
    fun decryptAes256CBC(value: String): String {
        val key = System.getProperty(CONFIG_KEY_PROPERTY)
            ?: throw IllegalStateException("$CONFIG_KEY_PROPERTY is not set")
        return decryptAes256CBC(value, key)
    }

    /**
     * A config value is Base64 of a 16-byte IV followed by the AES-256-CBC ciphertext (PKCS#5
     * padding) of the UTF-8 text. A value that is not in this form, or a key that is not 32 bytes,
     * throws.
     */
    fun decryptAes256CBC(value: String, key: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        require(keyBytes.size == 32) { "An AES-256 key has 32 bytes" }
        val data = Base64.getDecoder().decode(value.trim())
        require(data.size > IV_SIZE) { "No ciphertext after the IV" }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(keyBytes, "AES"),
            IvParameterSpec(data, 0, IV_SIZE)
        )
        return String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE), Charsets.UTF_8)
    }

    fun saveToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * The baccarat points of a hand: ace 1, two to nine their number, ten and the face cards 0,
     * summed and kept to the last digit.
     */
    fun calculateListCardAmount(cards: List<Card>): Int =
        cards.sumOf { if (it.rank.value >= 10) 0 else it.rank.value } % 10
}
