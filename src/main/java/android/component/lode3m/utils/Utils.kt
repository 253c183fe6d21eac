/*
 * Holds lottery helpers for picking numbers, finding highlight and filter positions, and sizing
 * and betting amounts. The digit count (two or three) comes from the LD3MLotteryDetail flags
 * isTwoNumber and isThreeNumber. Amount helpers round to two decimals and turn any exception
 * inside the rounding into 0.0.
 */
package android.component.lode3m.utils

import android.annotation.SuppressLint
import android.component.lode3m.presenter.ui.home.model.LD3MLotteryDetail
import kotlin.math.pow
import kotlin.math.roundToInt

object Utils {

    fun getRandomNumber(lotteryDetail: LD3MLotteryDetail): List<Int> {
        // With maxNumbersPerTicket of 2 the range is 0..99. Shuffling and then taking gives
        // distinct values, and if maxTickets exceeds the range size, every value is returned.
        val maxLength = 10.0.pow(lotteryDetail.maxNumbersPerTicket.toDouble()) - 1
        return (0..maxLength.toInt())
            .shuffled()
            .take(lotteryDetail.maxTickets)
    }

    fun getHighlightIndexList(selectedIndex: Int, lotteryDetail: LD3MLotteryDetail): List<Int> {
        // Returns the digit positions other than the selected one.
        if (lotteryDetail.isTwoNumber) {
            return when (selectedIndex) {
                0 -> listOf(1)
                else -> listOf(0)
            }
        } else if (lotteryDetail.isThreeNumber) {
            return when (selectedIndex) {
                0 -> listOf(1, 2)
                1 -> listOf(0, 2)
                2 -> listOf(0, 1)
                else -> emptyList()
            }
        } else {
            return emptyList()
        }
    }

    @SuppressLint("DefaultLocale")
    fun getFilterNumbers(filterNumbers: List<Int?>, lotteryDetail: LD3MLotteryDetail): List<List<Int>> {
        if (lotteryDetail.isTwoNumber) {
            val firstTwoNumber = mutableListOf<Int>()
            val secondTwoNumber = mutableListOf<Int>()

            // Builds every number with one digit free: a=5 gives [5, 15, … 95] for the free tens
            // digit and [50 … 59] for the free units digit. A leading 0 parses away, as "05"
            // becomes 5.
            val a = filterNumbers.firstOrNull() ?: return emptyList()

            for (b in 0..9) {
                val firstNumber = "$b$a".toIntOrNull() ?: 0
                firstTwoNumber.add(firstNumber)
                val secondNumber = "$a$b".toIntOrNull() ?: 0
                secondTwoNumber.add(secondNumber)
            }

            return listOf(firstTwoNumber, secondTwoNumber)
        } else if (lotteryDetail.isThreeNumber) {
            val firstThreeNumber = mutableListOf<Int>()
            val secondThreeNumber = mutableListOf<Int>()
            val thirdThreeNumber = mutableListOf<Int>()

            // With a=1 and b=2 the three lists are [12, 112 … 912], [102, 112 … 192] and [120 …
            // 129].
            val a = filterNumbers.getOrNull(0) ?: return emptyList()
            val b = filterNumbers.getOrNull(1) ?: return emptyList()

            for (c in 0..9) {
                val firstNumber = "$c$a$b".toIntOrNull() ?: 0
                firstThreeNumber.add(firstNumber)

                val secondNumber = "$a$c$b".toIntOrNull() ?: 0
                secondThreeNumber.add(secondNumber)

                val thirdNumber = "$a$b$c".toIntOrNull() ?: 0
                thirdThreeNumber.add(thirdNumber)
            }
            return listOf(firstThreeNumber, secondThreeNumber, thirdThreeNumber)
        }
        return emptyList()
    }

    fun calculateBallScaleSize(
        totalPadding: Float,
        paddingStartEnd: Float,
        betweenPadding: Float,
        ballCount: Int
    ): Float {
        // Returns a shrink factor below 1 only on overflow: padding 20 and gap 10 for 12 balls
        // need 360, so a width of 300 gives about 0.833.
        val currentSize = (paddingStartEnd * ballCount) + (betweenPadding * ballCount)
        return if (currentSize > totalPadding) totalPadding / currentSize else 1f
    }

    fun calculateTotalBeFromAmountOne(
        amountOne: Double,
        point: Int,
        rate: Int,
        isMultiplePoint: Boolean
    ): Double {
        // Example: amountOne 1.5, point 2 and rate 3 give 9.0. Rounding to two decimals happens
        // after all multiplication.
        val amountOne = if (isMultiplePoint) (amountOne * point) else amountOne
        return runCatching {
            (amountOne * rate * 100).roundToInt().toDouble() / 100
        }.getOrElse { 0.0 }
    }

    @SuppressLint("DefaultLocale")
    fun calculateAmountOneFromTotalBe(
        totalBe: Double,
        point: Int,
        rate: Int,
        isMultiplePoint: Boolean
    ): Double {
        // Inverse of calculateTotalBeFromAmountOne: a total of 9.0 with point 2 and rate 3 gives
        // 1.5.
        val amountOne = if (isMultiplePoint) (totalBe / point) else totalBe
        return runCatching {
            (amountOne / rate * 100).roundToInt().toDouble() / 100
        }.getOrElse { 0.0 }
    }

    /**
     * Limits input to two decimals: "12" and "12." accept any digit, and "12.5" accepts "3" but
     * not "0". Anything with two decimals already, such as "12.55", is rejected.
     */
    fun canAppendNumber(number: String, appendNumber: String): Boolean {
        if (!number.contains(".")) return true
        val haveNumberDot = number.substringAfter(".", number)
        if (haveNumberDot.isEmpty()) return true else {
            // One decimal digit so far: only a non-zero digit may follow
            if (haveNumberDot.length == 1 && (appendNumber.toIntOrNull() ?: 0) != 0) return true
        }
        return false
    }
}
