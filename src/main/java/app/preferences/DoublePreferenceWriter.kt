/*
 * Stores value under a double preferences key named by key in the holder context's DataStore; the
 * scope passed to invoke is not used.
 */
package app.preferences

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class DoublePreferenceWriter(
	private val key: String,
	private val holder: ContextHolder,
	private val value: Double,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		val double = doublePreferencesKey(this.key)
		val dataStore = holder.context.dataStore

		dataStore.edit { preferences ->
			preferences[double] = value
		}
	}
}
