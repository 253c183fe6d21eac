/*
 * Wraps a single SeasonDetail as a serializable response payload.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

@Serializable
data class ResponseData(
    val season: SeasonDetail,
)
