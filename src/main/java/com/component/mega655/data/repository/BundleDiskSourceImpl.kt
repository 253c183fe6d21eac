/*
 * Reads and writes a single bundle hash through EncryptedPreferencesStorage, always under the same
 * fixed key.
 */
package com.component.mega655.data.repository

import android.content.SharedPreferences
import app.prefs.EncryptedPreferencesStorage

/**
 * The two preference stores reach the superclass in the opposite order to this constructor, plain
 * first and encrypted second.
 */
class BundleDiskSourceImpl(
    encryptedSharedPreferences: SharedPreferences,
    sharedPreferences: SharedPreferences
) : BundleDiskSource, EncryptedPreferencesStorage(sharedPreferences, encryptedSharedPreferences) {

    override val power655BundleHash: String?
        get() = getEncryptedString("solbeNixSecureStorage:app_bundle_hash")

    override fun storePower655BundleHash(value: String?) {
        putEncryptedString("solbeNixSecureStorage:app_bundle_hash", value)
    }
}
