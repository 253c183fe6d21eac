/*
 * String helpers for number input and display: cleaning decimal input, thousand grouping,
 * shortening to thousands, US-format parsing and finding substring positions. One composable
 * helper maps non-integer text to a string resource.
 */
package com.component.ldst.utils

import androidx.compose.runtime.Composable
import extensions.orZero
import androidx.compose.ui.res.stringResource
import com.component.ldst.presenter.ui.home.model.toDoubleOddNameRes
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale
import java.util.regex.Pattern

fun String.normalizeDecimal(): String {
    if(this.isBlank()) return "0"
    // Only digits and dots survive, and only the first two dot-separated parts are kept. "a1.2.3"
    // gives "1.2", "..5" gives "5", and "-3.5" loses its sign.
    val containsOnlyNumbers = Pattern.compile("[^0-9.]").matcher(this).replaceAll("")
    if(containsOnlyNumbers.isBlank()) return "0"
    val listNumbers = containsOnlyNumbers.split(".").filter { it.isNotEmpty() }
    if(listNumbers.isEmpty()) return "0"
    if(listNumbers.size == 1) return listNumbers.first()
    return "${listNumbers.first()}.${listNumbers[1]}"
}

@Composable
fun String.toBeNumberFormat(): String? {
    val oddBalance = this.toIntOrNull()
    if (oddBalance != null) {
        return this
    } else {
        // Integer text is returned unchanged. Other text is mapped to a resource id and read
        // through stringResource, giving null when there is no mapping.
        val resId = this.toDoubleOddNameRes()
        if (resId == null) {
            return null
        }
        return stringResource(resId)
    }
}


fun String.indexesOf(substring: String): List<Int> {
    val indexes = ArrayList<Int>()
    var index = if (substring.isEmpty()) -1 else this.indexOf(substring)
    while (index >= 0) {
        indexes.add(index)
        // The search resumes after the whole match, so matches never overlap:
        // "aaaa".indexesOf("aa") gives [0, 2]. An empty substring gives an empty list.
        index = this.indexOf(substring, index + substring.length)
    }
    return indexes
}


fun String.formatMoney(): String =
    if (this.toLongOrNull().orZero() >= 1000 || this.toLongOrNull().orZero() == 0L) {
        // "2500" gives "2K" and "3500" gives "4K" under DecimalFormat's default half-even
        // rounding. "1234567" gives "1,235K". Zero also gets the K form ("0K"), and the separator
        // follows the default locale.
        val shortMoney = this.toLongOrNull().orZero() / 1000.0
        DecimalFormat("###,###").format(shortMoney) + "K"
    } else {
        this.toLongOrNull().orZero().toString()
    }

fun Double.formatNumber(): String {
    val formatter = DecimalFormat("#,###.##")
    return formatter.format(this)
}


fun String.convertNumberFormatToDouble(): Double =
    NumberFormat.getInstance(Locale.US).parse(this, ParsePosition(0))?.toDouble().orZero()


fun String.formatNumber(): String =
    if (this.toLongOrNull().orZero() >= 1000) {
        DecimalFormat("###,###").format(
            this.toLongOrNull().orZero()
        )
    } else {
        this.toLongOrNull().orZero().toString()
    }
