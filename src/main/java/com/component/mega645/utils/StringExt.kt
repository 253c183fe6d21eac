package com.component.mega645.utils

import java.text.DecimalFormat
import extensions.orZero
import java.text.NumberFormat
import java.util.Locale


/**
 * Converts a numeric string with thousands separators to a Double value (e.g., "1,000.50" -> 1000.50).
 *
 * @return a Double representation of the string
 * @throws java.text.ParseException if the beginning of the string cannot be parsed
 */
fun String.convertNumberFormatToDouble(): Double {
    // Locale.US fixes ',' as the grouping separator and '.' as the decimal separator, whatever the
    // device locale.
    return NumberFormat.getInstance(Locale.US).parse(this)?.toDouble().orZero()
}

/**
 * Formats a numeric string as thousands with a "K" suffix (e.g., "15000" -> "15K").
 * Values below 1000 other than 0 are returned as they are; non-numeric input counts as 0.
 *
 * @return a formatted string representation
 */
fun String.formatMoney(): String {
    val number = this.toLongOrNull().orZero()
    // 0 skips this branch, so "0" formats as "0K".
    return if (number < 1000 && number != 0L) {
        "$number"
    } else {
        val kValue = number / 1000.0
        // The pattern has no fraction digits, so kValue is rounded half-even: "1500" -> "2K" and
        // "2500" -> "2K".
        val format = DecimalFormat("###,###")
        "${format.format(kValue)}K"
    }
}

/**
 * Formats a numeric string with thousands separators (e.g., "1000" -> "1,000").
 *
 * @return a formatted string; non-numeric input gives "0"
 */
fun String.formatNumber(): String {
    val number = this.toLongOrNull().orZero()
    // Negative values are below 1000 and print without grouping, e.g. "-5000" -> "-5000".
    return if (number < 1000) {
        "$number"
    } else {
        // The grouping separator follows the default locale, so "1000" may print as "1.000".
        val format = DecimalFormat("###,###")
        format.format(number)
    }
}

/**
 * Returns a list of starting indexes where a specified substring occurs in this string.
 *
 * @param substring the substring to search for
 * @return a list of integer indices (may be empty if the substring is not found)
 */
fun String.indexesOf(substring: String): List<Int> {
    val result = mutableListOf<Int>()
    var index = this.indexOf(substring)
    while (index >= 0) {
        result.add(index)
        // The search resumes after each match, so overlaps are not counted: "aaa".indexesOf("aa")
        // gives [0].
        index = if (index < length) this.indexOf(substring, index + substring.length.coerceAtLeast(1)) else -1
    }
    return result
}

/**
 * Formats a double value with up to two decimal places (e.g., 1234.5678 -> "1,234.57").
 *
 * @param number the double value to format
 * @return a formatted string
 */
fun formatNumber(number: Double): String {
    // Separators follow the default locale, and a third decimal rounds half-even.
    val format = DecimalFormat("#,###.##")
    return format.format(number)
}

/**
 * The text with one "/" at its end ("https://a.example/api" -> "https://a.example/api/"); a text that
 * already ends with "/" is returned as it is.
 */
fun String.appendDefaultEndSlash(): String = if (endsWith("/")) this else "$this/"
