/*
 * Holds the numeric helpers for number selection and bet amounts. canAppendNumber limits a decimal
 * entry, getRandomNumber draws distinct picks from 1 to 55, and the two calculate methods convert
 * between a single amount and a total, rounded to two decimals.
 */
package com.component.mega655.utils

import com.component.mega655.presenter.ui.home.model.SystemCategory
import java.util.Locale
import extensions.orZero

object Utils {

    fun canAppendNumber(number: String, appendNumber: String): Boolean {
        // At most two decimal places (e.g. 0.56), and the second one can't be a zero
        if (number.contains(".")) {
            val decimalPlaces = number.substringAfter(".").length

            // With no decimals any digit may follow, with one decimal only a non-zero digit, and
            // with two or more nothing. For example, "0.5" plus "6" passes, "0.5" plus "0" fails
            // and "0.56" fails.
            if (decimalPlaces != 0 && (decimalPlaces != 1 || appendNumber.trim().toInt() == 0)) {
                return false
            }
        }
        return true
    }

    fun getRandomNumber(category: SystemCategory?): List<Int> {
        // 01-55
        return if (category != null) {
            (1..55).toList().shuffled().take(category.numbersLength.orZero())
        } else {
            return listOf()
        }
    }

    fun calculateTotalBeFromAmountOne(
        original: Double, numbersSelected: Int, multiples: Int, isBe: Boolean
    ): Double {

        // Example: original 2.0, 3 numbers, 2 multiples and isBe give 2.0 × 3 × 2 = 12.00.
        val be = if (isBe) {
            original * numbersSelected
        } else {
            original
        }

        return String.format(Locale.US, "%.2f", (be * multiples)).toDouble()
    }

    fun calculateAmountOneFromTotalBe(
        totalAmount: Double,
        numbersSelected: Int,
        multiples: Int,
        isBe: Boolean
    ): Double {
        val be = if (isBe) {
            // This is the inverse of the method above: 12.0 / 3 / 2 gives 2.00.
            totalAmount / numbersSelected
        } else {
            totalAmount
        }

        return String.format(Locale.US, "%.2f", (be / multiples)).toDouble()
    }
}
