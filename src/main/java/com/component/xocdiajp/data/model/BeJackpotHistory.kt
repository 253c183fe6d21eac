package com.component.xocdiajp.data.model

/**
 * Carries countHistory beside the jackpot rows. Nothing here ties the count to the list's size.
 */
data class BeJackpotHistory(
    val countHistory: Int,
    val listBeJackpotHistoryPerRound: List<BeHistoryJackpotPerRound>
)
