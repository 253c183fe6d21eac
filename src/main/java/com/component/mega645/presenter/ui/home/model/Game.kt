/*
 * Holds one draw's period, date, jackpot and timestamps, and rebuilds the integer winning-number
 * list on every read.
 */
package com.component.mega645.presenter.ui.home.model

data class Game(
    val period: Int? = null,
    val gameDate: String? = null,
    val winningNumbers: String? = null,
    val jackpot: Double? = null,
    val timeRelease: Long = 0,
    val timeRefresh: Long = 0
) {
    val winningNumber: List<Int>
        get() {
            if (winningNumbers.isNullOrEmpty()) return emptyList()
            val result = mutableListOf<Int>()
            // Pieces are split on dashes, so "01-12-45" gives [1, 12, 45]; a non-numeric piece
            // throws NumberFormatException.
            winningNumbers.split("-")
                .forEach { item ->
                    result += item.toInt()
                }
            return result
        }
}
