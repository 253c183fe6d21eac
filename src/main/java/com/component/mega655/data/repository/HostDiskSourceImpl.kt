/*
 * Keeps the chosen host under a key the caller supplies, and a list of hosts as Gson JSON under a
 * fixed key, both in plain SharedPreferences.
 */
package com.component.mega655.data.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.prefs.BasePreferencesStorage

class HostDiskSourceImpl(
    private val key: String, sharedPreferences: SharedPreferences
) : BasePreferencesStorage(sharedPreferences), HostDiskSource {

    private val gson = Gson()

    override var host: String?
        get() = getString(key)
        set(value) {
            putString(key, value)
        }

    override var hosts: List<String>?
        get() = getString("bwPreferencesStorage:power655Host")?.let {
            // An anonymous TypeToken subclass keeps the List<String> element type, which type
            // erasure would drop from a plain class literal.
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson(it, type)
        }
        set(value) {
            // Gson writes a null list as the text null, which reads back as a null list.
            putString("bwPreferencesStorage:power655Host", gson.toJson(value))
        }
}
