/*
 * Holds one lottery's betting settings and derives rule flags from them: maxNumber sets digit
 * count and quick-select, and maxSelection sets ticket limits and parlay mode.
 */
package com.component.ldst.presenter.ui.home.model

import androidx.annotation.Keep

/**
 * Lottery detail with betting information
 */
@Keep
data class LotteryDetail(
    val id: Int,
    val categoryId: Int,
    val gameId: Int,
    val name: String,
    val guide: String,
    val rate: Float,
    val payNumber: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val maxNumber: Int, // Upper bound of the number range, decides the digit count
    val maxSelection: Int, // Maximum number of selections allowed
    val values: List<String> = emptyList() // Available values for betting
) {
    val isSingleNumber: Boolean get() {
        return maxNumber < 10
    }

    val isTwoNumber: Boolean get() {
        return maxNumber in 11..99
    }

    val isThreeNumber: Boolean get() {
        return maxNumber in 101..999
    }

    val maxNumbersPerTicket: Int get() {
        // For example, maxNumber 99 gives 2 and 999 gives 3, while 10, 100 or anything from 1000
        // up matches no range and gives 0.
        return when {
            isThreeNumber -> 3
            isTwoNumber -> 2
            isSingleNumber -> 1
            else -> 0
        }
    }

    val maxTickets: Int get() {
        // A maxSelection of 0 means no fixed selection count, so the cap falls back to 10.
        return if (maxSelection == 0) {
            10
        } else maxSelection
    }

    val isAllowQuickSelect: Boolean get() {
        return maxNumber > 10
    }

    fun isAvailableToBe(betNumber: Int): Boolean {
        // With maxSelection 0 any positive count passes; otherwise maxSelection 3 requires exactly
        // 3.
        return if (maxSelection ==0) {
            betNumber > 0
        } else {
            betNumber == maxSelection
        }
    }

    val isParlay: Boolean get() {
        return maxSelection > 0
    }
}
