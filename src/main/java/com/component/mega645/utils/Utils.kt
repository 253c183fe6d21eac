package com.component.mega645.utils

import android.annotation.SuppressLint
import extensions.orZero

import com.component.mega645.presenter.ui.home.model.SystemCategory


import java.util.Locale

object Utils {
    /**
     * Calculates the equivalent Be amount (TotalBe) from an Amount one value.
     * This is the reverse operation of calculateAmountOneFromTotalBe.
     *
     * Formula: TotalBe = AmountOne × conversion × multiplier (if hasConversion is true)
     *          TotalBe = AmountOne × multiplier (if hasConversion is false)
     *
     * @param value The AmountOne value to convert
     * @param conversion Conversion factor
     * @param multiplier Multiplier factor for scaling
     * @param hasConversion Whether to apply the conversion factor
     * @return Calculated TotalBe value, rounded to 2 decimal places
     */

    @SuppressLint("DefaultLocale")
    fun calculateTotalBeFromAmountOne(
        value: Double,
        conversion: Int,
        multiplier: Int,
        hasConversion: Boolean,
    ): Double {
        return String.format(
            Locale.US,
            "%.2f",
            (if (hasConversion) value * conversion else value) * multiplier
        ).toDouble()
    }


    @SuppressLint("DefaultLocale")
    fun calculateAmountOneFromTotalBe(
        value: Double,
        conversion: Int,
        multiplier: Int,
        hasConversion: Boolean,
    ): Double {
        // The reverse operation rounds after dividing, so a round trip may not be exact: 10.0 with
        // conversion 3 and multiplier 1 gives 3.33.
        val amount = if (hasConversion) {
            value / conversion
        } else {
            value
        }.div(
            multiplier
        )
        return String.format(Locale.US, "%.2f", amount).toDouble()
    }

    /**
     * Allows at most two decimal places, and a second decimal of 0 is refused. "1.2" + "0" gives
     * false and "1.2" + "5" gives true. Non-numeric appendNumber counts as 0.
     */
    fun canAppendNumber(number: String, appendNumber: String): Boolean {
        if (number.contains(".")) {
            // Only the text after the first '.' is counted.
            val decimalPart = number.substringAfter(".", number)
            val decimalCount = decimalPart.length

            return when {
                decimalCount == 0 -> true
                decimalCount == 1 -> appendNumber.toIntOrNull().orZero() != 0
                else -> false
            }
        }

        return true
    }


    /**
     * Returns distinct numbers from 1 to 45 in random order. A null category gives an empty list,
     * and a length above 45 returns all 45.
     */
    fun getRandomNumber(category: SystemCategory?): List<Int> {
        if (category == null) return emptyList()
        val items = (1..45).shuffled()
        val range = category.numbersLength.orZero()
        return items.take(range)
    }
}
