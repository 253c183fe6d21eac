/*
 * Keeps host settings in shared preferences: one host under the key passed at construction, and a
 * host list stored as Gson JSON under a fixed key of its own.
 */
package com.component.mega645.data.repository

import android.content.SharedPreferences
import app.prefs.BasePreferencesStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HostDiskSourceImpl(
    private val key: String,
    sharedPreferences: SharedPreferences,
): BasePreferencesStorage(sharedPreferences), HostDiskSource {
    override var host: String?
        get() = getString(key)
        set(value) = putString(key, value)

    private val gson = Gson()


    override var hosts: List<String>?
        get() {
            return getString("bwPreferencesStorage:mega645Host")?.let {
                val type = object : TypeToken<List<String>>() {}.type
                // The TypeToken keeps the List<String> element type for Gson at runtime; with no
                // stored entry the getter returns null.
                gson.fromJson(it, type)
            }
        }
        set(value) = putString("bwPreferencesStorage:mega645Host", gson.toJson(value))
}
