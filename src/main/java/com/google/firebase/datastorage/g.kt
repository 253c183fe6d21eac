/*
 * Suspend block that runs DataStore.edit on the storage with the transform f(i, j) and returns the
 * preferences that edit yields.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class g(
    val h: JavaDataStorage,
    val i: Preferences.Key<*>,
    val j: Any?
) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences =
        h.dataStore.edit(f(i, j))
}
