/*
 * Describes one performer history entry: match, league and market text, nested odd details,
 * outcome strings and a live flag.
 */
package com.component.sb.data.model.topperformer

data class PerformerBHistory(
    val name: String,
    val leagueName: String,
    val homeTeam: String,
    val awayTeam: String,
    val marketName: String,
    val bTime: String,
    val oddInfo: PerformerHistoryOdd,
    val winState: String,
    val oddDisplay: String,
    val score: String,
    val result: String,
    val isLive: Boolean,
)
