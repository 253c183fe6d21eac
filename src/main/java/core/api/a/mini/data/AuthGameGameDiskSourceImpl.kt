/*
 * Stores and reads the game token through the encrypted side of EncryptedPreferencesStorage, under
 * the APP_TP_TOKEN key.
 */
package core.api.a.mini.data

import android.content.SharedPreferences
import app.prefs.EncryptedPreferencesStorage

/**
 * Keeps the game token in the encrypted preferences.
 */
class AuthGameGameDiskSourceImpl(
    encryptedSharedPreferences: SharedPreferences,
    sharedPreferences: SharedPreferences,
) : EncryptedPreferencesStorage(sharedPreferences, encryptedSharedPreferences), AuthGameDiskSource {

    override fun setGarveLia(token: String) {
        putEncryptedString(AuthGameGameDiskSourceImplKt.APP_TP_TOKEN, token)
    }

    /**
     * A token that was never stored reads as an empty string, never null.
     */
    override fun getGarveLia(): String =
        getEncryptedString(AuthGameGameDiskSourceImplKt.APP_TP_TOKEN).orEmpty()
}
