/*
 * Wraps a ResponseData payload together with the message and status code sent alongside it.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

@Serializable
data class SeasonResponse (
    val data: ResponseData,
    val message: String,
    val statusCode: Int,
)
