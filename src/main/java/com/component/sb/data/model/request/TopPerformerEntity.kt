/*
 * Builds three query maps from one set of paging and filter fields, each map taking a different
 * subset of keys.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class TopPerformerEntity(
    val agentId: String,
    val size: Int = 50,
    val days: FilterDateType,
    val type: FilterPerformType,
    val page: Int = 0,
    val token: String
) {
    /**
     * The days and type enums go in as their period and type properties; this is the only map that
     * carries the token.
     */
    fun toQuery(): Map<String, Any> = mapOf(
        "page" to page,
        "days" to days.period,
        "type" to type.type,
        "size" to size,
        "agentId" to agentId,
        "token" to token
    )

    /**
     * The caller's pi takes the place of type and token; page and size default to 0 and 50 unless
     * set.
     */
    fun toStatisticQuery(pi: String): Map<String, Any> = mapOf(
        "page" to page,
        "days" to days.period,
        "pi" to pi,
        "size" to size,
        "agentId" to agentId
    )

    /**
     * Carries only paging plus pi, leaving out agentId, days and type.
     */
    fun toCopyBDetailQuery(pi: String): Map<String, Any> = mapOf(
        "page" to page,
        "pi" to pi,
        "size" to size
    )

    override fun toString(): String {
        return "TopPerformerEntity(agentId=$agentId, size=$size, days=$days, type=$type, page=$page, token=$token)"
    }
}
