/*
 * Formats Ints and Doubles as comma-grouped amounts with US symbols and attaches a currency label.
 * For K in any case, concatThree gets the number first; for other codes it gets the label first.
 * An empty label yields the bare number. The top-level formatCurrency overloads forward to these
 * extensions.
 */
package com.component.sb.extension

import android.component.lode3m.presenter.ui.history.concatThree
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Int.formatCurrency(currency: String = "K"): String {
    val formatSymbols = DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ','
    }
    val formatter = DecimalFormat("#,###", formatSymbols)
    val formatted = formatter.format(this)
    // Example: 1234567 is formatted as 1,234,567, which goes first to concatThree with the label
    // K.
    val finalText = if (currency.equals("K", ignoreCase = true)) {
         concatThree(formatted, " ", currency)
    } else {
        concatThree(currency , " ", formatted)
    }
    // An empty currency is not K, so it takes the else branch, but that text is dropped for the
    // bare number.
    return if (currency.isNotEmpty()) finalText else formatted
}

fun Double.formatCurrency(
    currency: String = "K",
    decimalPlaces: Int = 1,
    roundUp: Boolean = true
): String {
    // Whole values such as 1500.0 get no fraction in the pattern and print as 1,500.
    val isInteger = this % 1.0 == 0.0
    val pattern = buildString {
        append("#,##0")
        if (decimalPlaces > 0 && !isInteger) {
            append(".")
            // Trailing zeros are dropped because the digits are '#': 2.50 with two places prints
            // 2.5. A decimalPlaces of zero or less rounds to a whole number.
            repeat(decimalPlaces) {
                append("#")
            }
        }
    }
    val formatSymbols = DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ','
        decimalSeparator = '.'
    }
    val formatter = DecimalFormat(pattern, formatSymbols).apply {
        // Example at one place: 1.25 prints 1.3 with HALF_UP and 1.2 with HALF_DOWN.
        roundingMode = if (roundUp) RoundingMode.HALF_UP else RoundingMode.HALF_DOWN
    }
    val formatted = formatter.format(this)
    val finalText = if (currency.equals("K", ignoreCase = true)) {
        concatThree(formatted , " " , currency)
    } else {
        concatThree(currency , " " ,formatted)
    }
    return if (currency.isNotEmpty()) finalText else formatted
}

/** [number] formatted with [currencyCode], as [Int.formatCurrency] does. */
@JvmName("formatCurrencyOf")
fun formatCurrency(number: Int, currencyCode: String): String = number.formatCurrency(currencyCode)

/** [number] formatted with [currencyCode], as [Double.formatCurrency] does. */
@JvmName("formatCurrencyOf")
fun formatCurrency(number: Double, currencyCode: String): String = number.formatCurrency(currencyCode)
