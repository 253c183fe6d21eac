package com.component.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.component.common.data.model.Card
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AppUtils {

    /**
     * The system property that holds the key text of the encrypted host and config values. The
     * stand-in server encrypts with the same setting.
     */
    const val KEY_PROPERTY = "app.host.key"

    private const val IV_SIZE = 16

    /**
     * Decrypts a value with the key text named by [KEY_PROPERTY].
     */
    @JvmStatic
    fun decryptAes256CBC(value: String): String {
        val keyText = System.getProperty(KEY_PROPERTY)
        if (keyText.isNullOrEmpty()) throw IllegalStateException("$KEY_PROPERTY is not set")
        return decryptAes256CBC(value, keyText)
    }

    /**
     * A value is Base64 of a 16-byte IV followed by the AES-256-CBC ciphertext (PKCS#5 padding) of
     * the UTF-8 text; the AES key is the SHA-256 of the key text. A value that is not in this form
     * throws, and so does, in almost every case, a wrong key.
     */
    @JvmStatic
    fun decryptAes256CBC(value: String, keyText: String): String {
        val data = Base64.getDecoder().decode(value.trim())
        require(data.size > IV_SIZE) { "No ciphertext after the IV" }
        val key = MessageDigest.getInstance("SHA-256").digest(keyText.toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(data, 0, IV_SIZE))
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
