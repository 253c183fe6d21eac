/*
 * Pairs an optional statistic type with its optional list of top members.
 */
package com.component.common.data.model

import com.component.common.network.model.StatisticType

data class Statistic(
    val type: StatisticType? = null,
    val top: List<TopStatistic>? = null
)
