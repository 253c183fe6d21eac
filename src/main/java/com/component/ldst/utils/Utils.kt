/*
 * Stateless helpers for lottery number entry and results that branch on LotteryDetail's two-number
 * and three-number flags. They validate decimal typing, build candidate number groups and the
 * positions to highlight with them, make random picks and split ticket number ranges.
 */
package com.component.ldst.utils

import android.annotation.SuppressLint
import extensions.orZero
import com.component.ldst.presenter.ui.home.model.LotteryDetail
import com.component.ldst.presenter.ui.result.model.TicketResult

object Utils {
    fun canAppendNumber(number: String, appendNumber: String): Boolean {
        if (number.contains(".")) {
            val decimalPart = number.substringAfter(".")
            // With a dot, appending is allowed only right after the dot, or when exactly one
            // decimal digit exists and appendNumber is non-zero. "1." accepts anything, "1.5"
            // accepts "3" but not "0", and "1.55" accepts nothing.
            if(decimalPart.length != 0 && (decimalPart.length != 1 || appendNumber.toIntOrNull().orZero() == 0)) {
                return false
            }
        }
        return true
    }

    @SuppressLint("DefaultLocale")
    fun getFilterNumbers(filterNumbers: List<Int>, lotteryDetail: LotteryDetail): List<List<Int>> {
        if (lotteryDetail.isTwoNumber) {
            val tempGroup1 = mutableListOf<Int>()
            val tempGroup2 = mutableListOf<Int>()
            val numberStartWith = filterNumbers.firstOrNull() ?: return emptyList() //if first number = 02 then startWithNumber = 2
            ((0..9).forEach { item ->
                tempGroup1.add(
                    "$item$numberStartWith".toIntOrNull() ?: 0
                )
                // Each group keeps the known number and varies the other position through 0..9,
                // and Int parsing drops leading zeros. With 2, the first group is 2, 12, ..., 92
                // and the second is 20, 21, ..., 29.
                tempGroup2.add(
                    "$numberStartWith$item".toIntOrNull() ?: 0
                )
            })
            return listOf(tempGroup1, tempGroup2)
        }
        if (lotteryDetail.isThreeNumber) {
            val tempGroup1 = mutableListOf<Int>()
            val tempGroup2 = mutableListOf<Int>()
            val tempGroup3 = mutableListOf<Int>()
            val number1 = ((filterNumbers.getOrNull(0)) ?: return emptyList())
            // Two filter numbers are needed. With 1 and 2, the groups are 12, 112, ..., 912 (since
            // "012" parses as 12), then 102..192, then 120..129.
            val number2 = ((filterNumbers.getOrNull(1)) ?: return emptyList())
            ((0..9).forEach { item ->
                tempGroup1.add("$item$number1$number2".toIntOrNull() ?: 0)
                tempGroup2.add("$number1$item$number2".toIntOrNull() ?: 0)
                tempGroup3.add("$number1$number2$item".toIntOrNull() ?: 0)
            })
            return listOf(tempGroup1, tempGroup2, tempGroup3)
        }
        return emptyList()
    }

    fun getHighlightIndexList(index: Int, lotteryDetail: LotteryDetail): List<Int> {
        if (lotteryDetail.isTwoNumber) {
            // Any index other than 0, even one out of range, highlights position 0.
            return if (index == 0) {
                listOf(1)
            } else {
                listOf(0)
            }
        }
        if (lotteryDetail.isThreeNumber) {
            return when (index) {
                //[N, 2 , 3] => [1,2]
                0 -> listOf(1, 2)

                //[1, N, 3] => [0,2]
                1 -> listOf(0, 2)

                //[1, 2, N] => [0,1]
                2 -> listOf(0, 1)
                else -> emptyList()
            }
        }
        return emptyList()
    }


    fun getRandomNumber(lotteryDetail: LotteryDetail): List<Int> {
        return when {
            // Values are distinct because the range is shuffled and then cut. take returns the
            // whole range if maxTickets exceeds its size and throws if maxTickets is negative.
            lotteryDetail.isTwoNumber -> ((0..99).shuffled().take(lotteryDetail.maxTickets))
            lotteryDetail.isThreeNumber -> ((0..999).shuffled().take(lotteryDetail.maxTickets))
            else -> ((0..9).shuffled().take(lotteryDetail.maxTickets))
        }
    }

    fun List<TicketResult>.toTicketResultsList(): List<TicketResult>  {
        // Each entry loses its surrounding brackets, is split on hyphens into trimmed, non-empty
        // parts, and all entries are flattened into one list. ["[1-5]", "7"] gives ["1", "5",
        // "7"]; ranges are not expanded.
        return this.map { ticket ->
            val listResultAllRanges = ticket.numbers.flatMap { range ->
                range.removePrefix("[")
                    .removeSuffix("]")
                    .split("-").map { range ->
                        range.trim().toString()
                    }.filter {
                        it.length > 0
                    }
            }
            ticket.copy(
                numbers = listResultAllRanges
            )
        }

    }
}
