/*
 * Top-level standings response wrapping CompetitionData with a message and integer status code.
 */
package com.component.sb.data.model.statistic.standing

data class SoccerDataResponse(
    val data: CompetitionData,
    val message: String,
    val statusCode: Int
)
