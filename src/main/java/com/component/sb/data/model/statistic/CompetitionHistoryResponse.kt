/*
 * Serializable response carrying a list of SeasonData plus a message and status code.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

@Serializable
data class CompetitionHistoryResponse(
    val data: List<SeasonData>,
    val message: String,
    val statusCode: Int
)
