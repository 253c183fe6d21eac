/*
 * Suspend block that takes the storage's first preferences snapshot and reports whether key i is
 * set, or false when the snapshot is null.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class b(
    val h: JavaDataStorage,
    val i: Preferences.Key<*>
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        h.dataStore.data.first()?.contains(i) ?: false
}
