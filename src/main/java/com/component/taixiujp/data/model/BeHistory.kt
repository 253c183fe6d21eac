/*
 * Holds one page of per-round history along with its paging numbers.
 */
package com.component.taixiujp.data.model

data class BeHistory(
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val listBeHistoryPerRound: List<BeHistoryPerRound>
)
