/*
 * Reads and writes typed settings in a Preferences DataStore keyed by plain strings. Each getter
 * maps the store's data Flow to one typed key with a fallback, and each put runs one edit
 * transaction. The object and list accessors sit on top of the string accessors: they encode with
 * kotlinx.serialization JSON on write and decode leniently on read.
 */
package com.component.common.data.manager.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The top-level delegate gives one DataStore per process for this file name, so every instance of
 * this class shares the same store. The library does not allow two active DataStores over one
 * file.
 */
private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "livestream_settings")

/**
 * DataStoreManager over one Preferences DataStore of the application. Objects are stored as JSON
 * strings.
 */
class DataStoreManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : DataStoreManager {

    // Looked up through the context on each access; the delegate hands back the same store every
    // time.
    private val dataStore: DataStore<Preferences>
        get() = context.settingsDataStore

    // With ignoreUnknownKeys, a stored object that has a field the serializer lacks still decodes
    // instead of failing.
    private val json = Json { ignoreUnknownKeys = true }

    // A missing key reads as false. The Flow emits again on every change to the store, including
    // changes to other keys.
    override fun getFlowBoolean(key: String): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: false }

    override fun getFlowFloat(key: String, defaultValue: Float): Flow<Float> =
        dataStore.data.map { it[floatPreferencesKey(key)] ?: defaultValue }

    // A missing key gives 0.0; despite the name, this returns a Flow, not a single value.
    override fun getDouble(key: String): Flow<Double> =
        dataStore.data.map { it[doublePreferencesKey(key)] ?: 0.0 }

    // No fallback here, so a missing key emits null.
    override fun getString(key: String): Flow<String?> =
        dataStore.data.map { it[stringPreferencesKey(key)] }

    override fun getInt(key: String): Flow<Int> =
        dataStore.data.map { it[intPreferencesKey(key)] ?: 0 }

    // One-shot read: the first value the Flow emits, which is the current stored value or
    // defaultValue.
    override suspend fun getFloat(key: String, defaultValue: Float): Float =
        getFlowFloat(key, defaultValue).first()

    override suspend fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: defaultValue }.first()

    override suspend fun putBoolean(key: String, value: Boolean) {
        // edit applies the change as one atomic transaction and suspends until it has been
        // written.
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    override suspend fun putFloat(key: String, value: Float) {
        dataStore.edit { it[floatPreferencesKey(key)] = value }
    }

    override suspend fun putInt(key: String, value: Int) {
        dataStore.edit { it[intPreferencesKey(key)] = value }
    }

    override suspend fun putDouble(key: String, value: Double) {
        dataStore.edit { it[doublePreferencesKey(key)] = value }
    }

    /**
     * A null value removes the key.
     */
    override suspend fun putString(key: String, value: String?) {
        // Removing on null keeps absent and null the same state for every string-based reader,
        // including getObject and getObjectList.
        dataStore.edit {
            if (value == null) it.remove(stringPreferencesKey(key)) else it[stringPreferencesKey(key)] = value
        }
    }

    /**
     * A missing or unreadable value comes back as null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getObject(key: String, serializer: KSerializer<T>): Flow<T> =
        getString(key).map { value ->
            value?.let { runCatching { json.decodeFromString(serializer, it) }.getOrNull() } as T
        }

    /**
     * A missing or unreadable list comes back empty.
     */
    override fun <T> getObjectList(key: String, serializer: KSerializer<T>): Flow<List<T>> =
        getString(key).map { value ->
            value?.let { runCatching { json.decodeFromString(ListSerializer(serializer), it) }.getOrNull() }
                ?: emptyList()
        }

    override suspend fun <T> putObjectList(key: String, list: List<T>?, serializer: KSerializer<T>) {
        // A null list removes the key. An empty list is stored as "[]" and reads back as an empty
        // list.
        putString(key, list?.let { json.encodeToString(ListSerializer(serializer), it) })
    }

    override suspend fun <T> putObject(key: String, value: T?, serializer: KSerializer<T>) {
        // A null value removes the key, so getObject then emits null.
        putString(key, value?.let { json.encodeToString(serializer, it) })
    }

    override suspend fun clearAll() {
        // Clears every key in this store, not only the keys set through this class.
        dataStore.edit { it.clear() }
    }
}
