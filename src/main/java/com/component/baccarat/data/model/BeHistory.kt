/*
 * Wraps one page of per-round history entries with their paging counts.
 */
package com.component.baccarat.data.model

data class BeHistory(
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val listBeHistoryPerRound: List<BeHistoryPerRound>
)
