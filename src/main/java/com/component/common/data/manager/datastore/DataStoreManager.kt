/*
 * Declares a key-value store contract. Reads come back either as Flows or as suspend calls that
 * return one value, and writes are suspend calls. Objects and lists are written and read through a
 * KSerializer that the caller supplies, and clearAll empties the store.
 */
package com.component.common.data.manager.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

interface DataStoreManager {

    fun getFlowBoolean(key: String): Flow<Boolean>

    fun getFlowFloat(key: String, defaultValue: Float = 0f): Flow<Float>

    fun getDouble(key: String): Flow<Double>

    /**
     * The value is nullable, so callers must handle a null result; ChipConfigManagerImpl turns
     * null into an empty string before parsing.
     */
    fun getString(key: String): Flow<String?>

    fun getInt(key: String): Flow<Int>

    suspend fun getFloat(key: String, defaultValue: Float = 0f): Float

    suspend fun getBoolean(key: String, defaultValue: Boolean = false): Boolean

    suspend fun putBoolean(key: String, value: Boolean)

    suspend fun putFloat(key: String, value: Float)

    suspend fun putInt(key: String, value: Int)

    suspend fun putDouble(key: String, value: Double)

    /**
     * Accepts null as the value to store.
     */
    suspend fun putString(key: String, value: String?)

    fun <T> getObject(key: String, serializer: KSerializer<T>): Flow<T>

    fun <T> getObjectList(key: String, serializer: KSerializer<T>): Flow<List<T>>

    suspend fun <T> putObjectList(key: String, list: List<T>?, serializer: KSerializer<T>)

    suspend fun <T> putObject(key: String, value: T?, serializer: KSerializer<T>)

    suspend fun clearAll()
}
