package com.component.lodemd5.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class LDMD5LotteryDetail(
    val id: Int,
    val categoryId: Int,
    val gameId: Int,
    val name: String,
    val code: String = "",
    val guide: String,
    val rate: Float,
    val payNumber: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val maxNumber: Int,
    // If it's a parlay, this value represents the number of selections required for the parlay.
    // If it's not a parlay, this value is 0.
    val maxSelection: Int,
    val values: List<String> = emptyList(),
) {
    /**
     * Maximum number of tickets available for each selection.
     */
    val maxTickets: Int
        get() = if (maxSelection == 0) 10 else maxSelection

    /**
     * A non-parlay game accepts any positive count. A parlay accepts only its own count, e.g. 3
     * when maxSelection is 3.
     */
    fun isAvailableToBe(maxSelection: Int): Boolean = if (this.maxSelection == 0) {
        maxSelection > 0
    } else maxSelection == this.maxSelection

    val isParlay: Boolean
        get() = maxSelection > 0

    /**
     * Bounds are exclusive, so maxNumber of exactly 10, 100 or 1000 falls in no band and
     * maxNumbersPerTicket gives 0.
     */
    val isSingleNumber: Boolean
        get() = maxNumber < 10

    val isTwoNumber: Boolean
        get() = maxNumber > 10 && maxNumber < 100

    val isThreeNumber: Boolean
        get() = maxNumber > 100 && maxNumber < 1000

    /**
     * Maximum count of numbers in each ticket, following below rules:
     * Three-number game: 3 numbers
     * Two-number game: 2 numbers
     * Single-number game: 1 number
     * Otherwise : 0 number
     */
    val maxNumbersPerTicket: Int
        get() = when {
            isThreeNumber -> 3
            isTwoNumber -> 2
            isSingleNumber -> 1
            else -> 0
        }

    /**
     * Check if the current betting game allows "Quick Select".
     */
    val isAllowQuickSelect: Boolean
        get() = maxNumber > 10
}
