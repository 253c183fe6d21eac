/*
 * Serializable record of a nation's id, name and logo string.
 */
package com.component.sb.data.model.statistic

import kotlinx.serialization.Serializable

@Serializable
data class Nation(
    val id: String,
    val name: String,
    val logo: String
)
