/*
 * Holds one page of BeHistoryPerRound records with page number, page size and total.
 */
package com.component.sicbo.data.model

data class BeHistory(
    val page: Int,
    val total: Int,
    val pageSize: Int,
    val listBeHistoryPerRound: List<BeHistoryPerRound>,
)
