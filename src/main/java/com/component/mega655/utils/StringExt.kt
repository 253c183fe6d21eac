package com.component.mega655.utils


import java.text.DecimalFormat
import extensions.orZero
import java.text.NumberFormat
import java.util.Locale

/**
 * Parses with US separators, so "1,234.5" gives 1234.5. Text with no leading number throws.
 */
fun String.convertNumberFormatToDouble() : Double {
    return (NumberFormat.getInstance(Locale.US).parse(this))?.toDouble().orZero()
}

// Extension function to format money
fun String.formatMoney(): String {
        val value = toLongOrNull().orZero() // Convert string to Long
        // A value of 0 also gets the suffix ("0K"). Values from 1 to 999, and negative values, are
        // shown raw.
        return if (value >= 1000 || value == 0L) {
                // No decimals are kept, and rounding is half-even. For example, "1234567" gives
                // "1,235K" and "2500" gives "2K".
                val formattedNumber = DecimalFormat("###,###").format(value / 1000.0) // Format number with comma
                "$formattedNumber" + "K"
        } else {
            "$value" // Show raw number if less than 1000
        }
}

// Extension function to format number
fun String.formatNumber(): String {
    val value = toLongOrNull().orZero() // Convert string to Long
    // Negative values are never grouped.
    return if (value >= 1000) {
        DecimalFormat("###,###").format(value) // Format number with comma
    } else {
        "$value" // Show raw number if less than 1000
    }
}

// Format a double with comma grouping and up to two decimals
fun formatNumber(number: Double): String {
    // Trailing zeros are dropped, so 1234.5 gives "1,234.5".
    val formattedNumber = DecimalFormat("#,###.##").format(number) // Format number with comma
    return "$formattedNumber"
}

/**
 * Matches do not overlap, so "aaaa".indexesOf("aa") is [0, 2].
 */
fun String.indexesOf(substring: String): List<Int> {
    var startIndex = 0
    val indices = mutableListOf<Int>()
    while (true) {
        val index = indexOf(substring, startIndex)
        if (index == -1) break
        indices.add(index)
        // An empty substring matches at every index up to length; stop there.
        if (index >= length) break
        startIndex = index + substring.length.coerceAtLeast(1)
    }
    return indices
}
