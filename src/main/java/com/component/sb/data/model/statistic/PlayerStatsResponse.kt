/*
 * Holds a list of player stat rows, plus a message and status code that may be null.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

@Serializable
data class PlayerStatsResponse(
    val data: List<PlayerStatItem>,
    val message: String?,
    val statusCode: Int?
)
