/*
 * Holds one draw's data, with winning numbers stored as one dash-separated string.
 */
package com.component.mega655.presenter.ui.home.model

data class Game(
    val period: Int? = null,
    val gameDate: String? = null,
    val winningNumbers: String? = null,
    val bonusNumber: Int? = null,
    val firstJackpot: Double? = null,
    val secondJackpot: Double? = null,
    val timeRelease: Long = 0,
    val timeRefresh: Long = 0
) {
    val winningNumber: List<Int> get() {
        // A null or empty string gives an empty list, and "5-12-30" gives [5, 12, 30].
        return if (winningNumbers.isNullOrEmpty()) emptyList()
        else winningNumbers.split("-").map { it.toInt() }
    }
}
