/*
 * Pairs a list of integer results with an optional winning TableBets.
 */
package com.component.taixiujp.data.model

data class WinEvent(
    val results: List<Int>,
    val win: TableBets?
)
