/*
 * Formats Long amounts with US symbols, either fully comma-grouped or scaled to thousands or
 * millions with a K or M suffix.
 */
package com.component.common.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberExt {
    fun formatCurrency(number: Long): String = DecimalFormatSymbols(Locale.US)
        .apply { groupingSeparator = ',' }
        .let { DecimalFormat("#,###", it).format(number) }

    fun formatCurrencyK(number: Long): String {

        // Values below 1000, negatives included, are not scaled: 999 returns "999".
        if (number < 1000) {
            return number.toString()
        }

        val symbols = DecimalFormatSymbols(Locale.US).apply {
            groupingSeparator = ','
            decimalSeparator = '.'
        }

        // This pattern has no grouping, so 1234567 becomes 1234.567 and prints "1234.57K".
        val formatter = DecimalFormat("#.##", symbols)

        return "${formatter.format(number / 1000.0)}K"
    }

    fun Long.toCurrencyFormat(decimalSeparator: Char = '.', isMillion: Boolean = false): String {
        val symbols = DecimalFormatSymbols(Locale.US).apply {
            this.decimalSeparator = decimalSeparator
        }

        val pattern = if (isMillion) "#,###.## M" else "#,###.##M"

        val patternK = if (isMillion) "0.## K" else "0.##K"

        return when {

            this >= 1_000_000 -> {
                val formatter = DecimalFormat(pattern, symbols).apply {
                    // Rounding DOWN stops the value from rounding up: 1999999 shows "1.99M", not
                    // "2M".
                    roundingMode = RoundingMode.DOWN
                }
                formatter.format(this / 1_000_000.0)
            }

            else -> {
                // Default half-even rounding applies here, so 999999 prints "1000K" and 500 prints
                // "0.5K".
                val formatter = DecimalFormat(patternK, symbols)
                formatter.format(this / 1_000.0)
            }
        }
    }

}
