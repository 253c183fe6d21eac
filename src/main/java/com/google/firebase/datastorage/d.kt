/*
 * Suspend block returning all entries of the storage's first preferences snapshot as a map, or an
 * empty map when the snapshot is null.
 */
package com.google.firebase.datastorage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class d(
    val h: JavaDataStorage
) : suspend (CoroutineScope) -> Map<*, *> {
    override suspend fun invoke(scope: CoroutineScope): Map<*, *> =
        h.dataStore.data.first()
            ?.asMap()
            ?: emptyMap<Any?, Any?>()
}
