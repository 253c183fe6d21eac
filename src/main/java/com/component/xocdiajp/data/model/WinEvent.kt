/*
 * Pairs a BeType result with optional TableBets win amounts and a jackpot flag.
 */
package com.component.xocdiajp.data.model

data class WinEvent(
    val results: BeType,
    val win: TableBets?,
    val isJackpot: Boolean
)
