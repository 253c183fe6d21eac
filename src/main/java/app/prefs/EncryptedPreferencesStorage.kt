/*
 * Adds a second SharedPreferences for strings, kept apart from the plain one the base class writes
 * to. Only the two Encrypted methods touch the second store, and every inherited method still
 * reads and writes the first.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

@Suppress("UndocumentedPublicClass")
abstract class EncryptedPreferencesStorage(
    preferences: SharedPreferences,
    private val encryptedSharedPreferences: SharedPreferences,
) : BasePreferencesStorage(sharedPreferences = preferences) {

    @Suppress("UndocumentedPublicProperty")
    companion object {
        const val ENCRYPTED_BASE_KEY = "solbeNixSecureStorage"
    }

    /**
     * A null value removes the key.
     */
    fun putEncryptedString(key: String, value: String?) {
        encryptedSharedPreferences
            .edit {
                putString(key, value)
            }
    }

    fun getEncryptedString(key: String, defValue: String? = null): String? {
        return encryptedSharedPreferences
            .getString(key, defValue)
    }
}
