/*
 * Holds one page of per-round history with its paging counters.
 */
package com.component.baucua.data.model

data class BeHistory(
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val listBeHistoryPerRound: List<BeHistoryPerRound>
)
