/*
 * Builds the query for favourite events, where fromNoon is true unless the caller sets it.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class MyFavoriteEventEntity(
    val fromNoon: Boolean = true,
) {
    fun toQuery(): Map<String, Any> = mapOf(
        "fromNoon" to fromNoon
    )
}
