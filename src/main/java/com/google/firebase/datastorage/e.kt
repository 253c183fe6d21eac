/*
 * Suspend block reading key i from the storage's first preferences snapshot, returning j when the
 * snapshot is null or the key is absent.
 */
package com.google.firebase.datastorage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class e(
    val h: JavaDataStorage,
    val i: Preferences.Key<*>,
    val j: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        h.dataStore.data.first()
            ?.get(i)
            ?: j
}
