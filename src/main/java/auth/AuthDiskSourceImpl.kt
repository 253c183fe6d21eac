/*
 * Stores sign-in values through EncryptedPreferencesStorage; the token is written with
 * putEncryptedString under a key prefixed with ENCRYPTED_BASE_KEY.
 */
package auth

import android.content.SharedPreferences
import app.prefs.EncryptedPreferencesStorage

class AuthDiskSourceImpl(
    sharedPreferences: SharedPreferences,
    encryptedSharedPreferences: SharedPreferences,
) : EncryptedPreferencesStorage(sharedPreferences, encryptedSharedPreferences), AuthDiskSource {

    /**
     * Passes null as the inherited getter's default value.
     */
    override fun getEncryptedString(key: String): String? = getEncryptedString(key, null)

    override fun setToken(token: String?) {
        putEncryptedString("$ENCRYPTED_BASE_KEY:thaiLotteriasJWTToken", token)
    }
}
