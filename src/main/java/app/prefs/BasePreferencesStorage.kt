/*
 * Wraps one SharedPreferences with typed get and put calls in which null means "no value". For
 * Int, Long, Float and Boolean, putting null removes the key. Their getters check contains()
 * first, so an absent key returns defValue rather than 0 or false. Each write runs in its own
 * androidx edit block, which applies asynchronously by default.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

@Suppress("UndocumentedPublicClass")
abstract class BasePreferencesStorage(
    private val sharedPreferences: SharedPreferences,
) {

    @Suppress("UndocumentedPublicProperty")
    companion object {
        const val BASE_KEY = "bwPreferencesStorage"
    }

    /**
     * A null value removes the key, since Editor.putString treats null as a removal.
     */
    fun putString(key: String, value: String?) {
        sharedPreferences
            .edit {
                putString(key, value)
            }
    }

    fun putInt(key: String, value: Int?) {
        sharedPreferences
            .edit {
                if (value != null) putInt(key, value) else remove(key)
            }
    }

    fun putLong(key: String, value: Long?) {
        sharedPreferences
            .edit {
                if (value != null) putLong(key, value) else remove(key)
            }
    }

    fun getString(key: String, defValue: String? = null): String? {
        return sharedPreferences
            .getString(key, defValue)
    }

    /**
     * The 0 passed to getInt is never returned, because contains() has already confirmed the key
     * is present; an absent key gives defValue, so a stored 0 and a missing key stay distinct.
     */
    fun getInt(key: String, defValue: Int? = null): Int? {
        return when (sharedPreferences.contains(key)) {
            true -> sharedPreferences.getInt(key, 0)
            false -> defValue
        }
    }

    fun getLong(key: String, defValue: Long? = null): Long? {
        return when (sharedPreferences.contains(key)) {
            true -> sharedPreferences.getLong(key, 0)
            false -> defValue
        }
    }

    fun putFloat(key: String, value: Float?) {
        sharedPreferences
            .edit {
                if (value != null) putFloat(key, value) else remove(key)
            }
    }

    fun getFloat(key: String, defValue: Float? = null): Float? {
        return when (sharedPreferences.contains(key)) {
            true -> sharedPreferences.getFloat(key, 0f)
            false -> defValue
        }
    }

    fun putBoolean(key: String, value: Boolean?) {
        sharedPreferences
            .edit {
                if (value != null) putBoolean(key, value) else remove(key)
            }
    }

    fun getBoolean(key: String, defValue: Boolean? = null): Boolean? {
        return when (sharedPreferences.contains(key)) {
            true -> sharedPreferences.getBoolean(key, false)
            false -> defValue
        }
    }

    fun putStringSet(key: String, data: Set<String>) {
        sharedPreferences
            .edit {
                putStringSet(key, data)
            }
    }

    /**
     * An absent key yields an empty set, and the elvis also covers a null coming back from the
     * platform call.
     */
    fun getStringSet(key: String): Set<String> {
        return sharedPreferences.getStringSet(key, emptySet()) ?: emptySet()
    }

    /**
     * Filters a snapshot of all keys, then removes each match in its own edit; for prefix "a:",
     * keys "a:x" and "a:y" are removed while "b:a:x" stays.
     */
    fun removeWithPrefix(prefix: String) {
        sharedPreferences
            .all
            .keys
            .filter { key: String ->
                key.startsWith(prefix)
            }
            .forEach { key: String ->
                sharedPreferences
                    .edit {
                        remove(key)
                    }
            }
    }
}
