/*
 * Parses and formats numeric strings for display and finds every match of a substring.
 */
package android.component.lode3m.utils

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

fun String.convertNumberFormatToDouble(): Double {
    // US locale reads "1,234.5" as 1234.5. Text with no parsable prefix gives 0.
    return NumberFormat.getInstance(Locale.US).parse(this, ParsePosition(0))?.toDouble() ?: 0.0
}

fun String.formatMoney(): String {
    // Text that is not a whole number counts as 0.
    val intValue = this.toLongOrNull() ?: 0L
    return when {
        intValue < 1000 && intValue != 0L -> intValue.toString()
        else -> (DecimalFormat("###,###").format(intValue / 1000.0) + "K")
    }
}

fun String.formatNumber(): String {
    val intValue = this.toLongOrNull() ?: 0L
    return if (intValue >= 1000) {
        val formatter = DecimalFormat("###,###")
        // Grouping symbols come from the default locale: "1234567" gives "1,234,567" under a US
        // locale.
        return formatter.format(intValue)
    } else {
        "$intValue"
    }
}

fun String.indexesOf(substring: String): List<Int> {
    val indices = mutableListOf<Int>()
    if (substring.isEmpty()) return indices
    var index = this.indexOf(substring)
    while (index >= 0) {
        indices += index
        // The search resumes after each match, so matches never overlap: "aaaa".indexesOf("aa")
        // gives [0, 2].
        index = this.indexOf(substring, index + substring.length)
    }
    return indices
}

fun Double.formatNumber(): String {
    // At most two decimals, so 1234.5 gives "1,234.5" under a US locale.
    return DecimalFormat("#,###.##").format(this)
}
