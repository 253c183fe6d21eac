/*
 * Describes a league lookup and turns it into query parameters for a request.
 */
package com.component.sb.data.model.request

import androidx.annotation.Keep

@Keep
data class LeagueEntity(
    val sportId:Int = 0,
    val sportTypeId:Int = 0,
    val onlyGs: Boolean = false,
    val name: String = "")
{
    fun toQuery(): Map<String,Any> = buildMap {
        put("sportId", sportId)
        put("onlyGs", onlyGs)
        put("name", name)
        // A sportTypeId of zero or less leaves this key out of the map, while the other three keys
        // are always sent.
        if (sportTypeId > 0) put("sportTypeId", sportTypeId)
    }
}
