/*
 * Pairs a MarketData payload in d with an integer s and string t.
 */
package com.component.sb.data.model.wss

import kotlinx.serialization.Serializable

@Serializable
data class MarketUpdateResponse(
    val s: Int,
    val t: String,
    val d: MarketData
)
