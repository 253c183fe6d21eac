/*
 * Holds a badge icon string and its index, which defaults to zero.
 */
package com.component.common.data.model

data class StatisticBadge(
    val icon: String,
    val index: Int = 0
)
