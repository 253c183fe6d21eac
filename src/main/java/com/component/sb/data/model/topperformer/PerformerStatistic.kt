/*
 * Holds a performer's name, ratios and totals as strings, plus a list of statistic strings.
 */
package com.component.sb.data.model.topperformer

data class PerformerStatistic(
    val name: String,
    val profitRatio: String,
    val totalTicket: String,
    val winRatio: String,
    val totalWon: String,
    val statistics: List<String>,
)
