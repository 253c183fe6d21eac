/*
 * Bundles a count with a list of jackpot round records.
 */
package com.component.taixiujp.data.model

data class BeJackpotHistory(
    val countHistory: Int,
    val listBeJackpotHistoryPerRound: List<BeHistoryJackpotPerRound>
)
