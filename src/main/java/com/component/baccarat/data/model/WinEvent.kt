/*
 * Pairs a round's result with a nullable TableBets value, one amount per bet area.
 */
package com.component.baccarat.data.model

data class WinEvent(
    val results: BaccaratRound,
    val win: TableBets?
)
