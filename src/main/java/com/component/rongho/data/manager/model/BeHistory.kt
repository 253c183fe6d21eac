/*
 * One page of per-round entries with its paging fields.
 */
package com.component.rongho.data.manager.model

data class BeHistory(
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val listBeHistoryPerRound: List<BeHistoryPerRound>
)
