/*
 * Request model for a stream URL lookup; only brand goes into the query map, while domainEventId
 * stays out.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class StreamUrlEntity(
    val brand: String = "",
    val domainEventId: String = ""
) {
    fun toQuery(): Map<String, Any> = mapOf("brand" to brand)
    override fun toString(): String {
        return "StreamUrlEntity(brand=$brand, domainEventId=$domainEventId)"
    }
}
