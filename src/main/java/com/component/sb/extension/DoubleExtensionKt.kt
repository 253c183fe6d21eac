/*
 * Number-to-text helpers that always use US symbols, with comma grouping and a dot decimal,
 * whatever the device locale. The currency and percentage formats show a fraction only for
 * non-whole values, rounding half up to a fixed number of digits.
 */
@file:JvmName("DoubleExtensionKt")

package com.component.sb.extension

import android.icu.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

const val DEFAULT = "#,###.####"

/**
 * The default pattern groups thousands and keeps up to four fraction digits, so 1234.5 gives
 * "1,234.5".
 */
fun Double.format(decimalFormat: String = DEFAULT): String {
    return DecimalFormat(decimalFormat, DecimalFormatSymbols(Locale.US)).format(this)
}

fun Double.formatCurrencyDecimal(
    currency: String = "K",
    decimals: Int = 2
): String {
    val hasDecimal = this % 1.0 != 0.0

    val pattern = buildString {
        append("#,##0")
        // Whole values get no fraction part and other values get exactly `decimals` digits: 1234.5
        // gives "1,234.50" and 1000.0 gives "1,000".
        if (decimals > 0 && hasDecimal) {
            append(".")
            repeat(decimals) { append("0") }
        }
    }

    val symbols = DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ','
        decimalSeparator = '.'
    }

    val format = DecimalFormat(pattern, symbols).apply {
        roundingMode = RoundingMode.HALF_UP
    }

    val formatted = format.format(this)
    // K, matched case-insensitively, goes after the number and any other currency goes before it;
    // an empty currency leaves the bare number.
    return if(currency.equals("K",true)) {
        "$formatted $currency"
    } else {
        "$currency $formatted"
    }.takeIf { currency.isNotEmpty() } ?: formatted
}

fun Double.formatPercentage(decimals: Int = 2): String {
    val hasDecimal = this % 1.0 != 0.0

    val pattern = buildString {
        append("#,##0")
        if (decimals > 0 && hasDecimal) {
            append(".")
            repeat(decimals) { append("0") }
        }
    }

    val symbols = DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ','
        decimalSeparator = '.'
    }

    val format = DecimalFormat(pattern, symbols).apply {
        roundingMode = RoundingMode.HALF_UP
    }
    return "${format.format(this)} %"
}

fun Int.formatPercentage(): String {
    return "$this %"
}

fun Double.formatSmart(): String {
    return if (this % 1.0 == 0.0) {
        this.toInt().toString() // -> "141"
    } else {
        this.toString()         // -> "0.5"
    }
}

fun BigDecimal.formatWithCurrency(
    currency: String = "K",
    decimals: Int = 2
): String {
    // The value goes through Double, so it formats the same as formatCurrencyDecimal on that
    // Double.
    return this.toDouble().formatCurrencyDecimal(currency, decimals)
}
