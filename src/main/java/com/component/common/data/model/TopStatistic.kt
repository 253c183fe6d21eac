/*
 * Identifies one member in a top statistic by id and full name.
 */
package com.component.common.data.model

data class TopStatistic(
    val memberId: String,
    val fullName: String,
)
