/*
 * Pairs a round's result list with a TableBets named win, which may be null.
 */
package com.component.baucua.data.model

data class WinEvent(
    val results: List<BeType>,
    val win: TableBets?
)
