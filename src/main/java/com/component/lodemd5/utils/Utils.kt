/*
 * Helpers for the lottery number screens, all keyed on an LDMD5LotteryDetail (two-number,
 * three-number, digits per ticket, ticket cap) or on the typed input text. getFilterNumbers and
 * getHighlightIndexList branch on the same two-number and three-number flags, and any other detail
 * yields an empty list. getRandomNumber draws distinct numbers up to the largest value with the
 * allowed digit count.
 */
package com.component.lodemd5.utils

import android.annotation.SuppressLint
import extensions.orZero
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import kotlin.math.pow

object Utils {
    // After the decimal point at most two digits are allowed, the second of them not being zero.
    fun canAppendNumber(number: String, appendNumber: String): Boolean {
        // With "1.5", the decimals are "5": appending "3" is allowed but "0" is not. With "1.55",
        // nothing more is allowed, and with "1." any digit is allowed.
        if (number.contains(".")) {
            val decimals = number.substringAfter(".", number)
            return decimals.length == 0 || (decimals.length == 1 && appendNumber.toIntOrNull().orZero() != 0)
        }
        return true
    }

    @SuppressLint("DefaultLocale")
    fun getFilterNumbers(filterNumbers: List<Int>, lotteryDetail: LDMD5LotteryDetail): List<List<Int>> {
        return when {
            lotteryDetail.isTwoNumber -> {
                val result1 = mutableListOf<Int>()
                val result2 = mutableListOf<Int>()
                // For single = 5, result1 inserts each digit in front (5, 15, …, 95, because "05"
                // parses to 5) and result2 appends it (50, …, 59).
                val single = filterNumbers.firstOrNull() ?: return emptyList()
                for (i in 0..9) {
                    result1.add("$i$single".toIntOrNull() ?: 0)
                    result2.add("$single$i".toIntOrNull() ?: 0)
                }
                listOf(result1, result2)
            }

            lotteryDetail.isThreeNumber -> {
                val result1 = mutableListOf<Int>()
                val result2 = mutableListOf<Int>()
                val result3 = mutableListOf<Int>()
                // Both numbers are needed. For 1 and 2, the lists are 12, 112, …, 912, then 102,
                // …, 192, then 120, …, 129.
                val firstNumber = filterNumbers.getOrNull(0) ?: return emptyList()
                val secondNumber = filterNumbers.getOrNull(1) ?: return emptyList()
                for (i in 0..9) {
                    result1.add("$i$firstNumber$secondNumber".toIntOrNull() ?: 0)
                    result2.add("$firstNumber$i$secondNumber".toIntOrNull() ?: 0)
                    result3.add("$firstNumber$secondNumber$i".toIntOrNull() ?: 0)
                }
                listOf(result1, result2, result3)
            }

            else -> emptyList()
        }
    }

    /**
     * For a two-number detail, any column other than 0 maps to column 0.
     */
    fun getHighlightIndexList(indexColumn: Int, lotteryDetail: LDMD5LotteryDetail): List<Int> {
        return when {
            lotteryDetail.isTwoNumber -> {
                if (indexColumn == 0) {
                    listOf(1)
                } else {
                    listOf(0)
                }
            }

            lotteryDetail.isThreeNumber -> {
                when (indexColumn) {
                    0 -> listOf(1, 2)
                    1 -> listOf(0, 2)
                    2 -> listOf(0, 1)
                    else -> emptyList()
                }
            }

            else -> emptyList()
        }
    }

    fun getRandomNumber(lotteryDetail: LDMD5LotteryDetail): List<Int> {
        // Two digits per ticket gives 10² − 1 = 99, so up to maxTickets distinct values are taken
        // from 0..99.
        val maxNumber = 10.0.pow(lotteryDetail.maxNumbersPerTicket.toDouble()) - 1
        val list = (0..maxNumber.toInt()).shuffled()
        return list.take(lotteryDetail.maxTickets)
    }
}
