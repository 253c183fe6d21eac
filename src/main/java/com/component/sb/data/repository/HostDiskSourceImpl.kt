/*
 * Stores the API version and the server host strings in SharedPreferences through
 * BasePreferencesStorage, each under its own fixed key. Each getter reads on access, and each
 * setter writes the given value, null included, back under the same key.
 */
package com.component.sb.data.repository

import android.content.SharedPreferences
import com.component.sb.domain.HostDiskSource
import app.prefs.BasePreferencesStorage

class HostDiskSourceImpl(sharedPreferences: SharedPreferences) :
    BasePreferencesStorage(sharedPreferences), HostDiskSource {
    override var apiVersion: String?
        get() = getString("api_version")
        set(value) {
            putString("api_version", value)
        }

    override var baseHost: String?
        get() = getString("base_host")
        set(value) {
            putString("base_host", value)
        }

    override var sbHost: String?
        get() = getString("sb_host")
        set(value) {
            putString("sb_host", value)
        }

    /**
     * The sb_host_ui key is separate from sb_host, so the two values are stored and changed
     * independently.
     */
    override var sbHostUI: String?
        get() = getString("sb_host_ui")
        set(value) {
            putString("sb_host_ui", value)
        }

    override var wssHost: String?
        get() = getString("wss_host")
        set(value) {
            putString("wss_host", value)
        }
}
