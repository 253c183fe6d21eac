package com.component.lodemd5.utils

import androidx.compose.runtime.Composable
import extensions.orZero
import androidx.compose.ui.res.stringResource
import com.component.lodemd5.presenter.ui.home.model.toDoubleOddNameRes
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * Parses with US grouping and decimal marks, so "1,234.5" becomes 1234.5.
 */
fun String.convertNumberFormatToDouble(): Double {
    val format = NumberFormat.getInstance(Locale.US)
    return format.parse(this, ParsePosition(0))?.toDouble().orZero()
}

/*
Rule :
< 1000 (except 0) : Keep original.
Otherwise : Show in thousands, formatted as “###,###” with a "K" suffix.
 */
fun String.formatMoney(): String {
    val value = this.toLongOrNull().orZero()
    // Zero and non-numeric input give "0K"; 1234000 gives "1,234K" and leftover fractions of a
    // thousand are rounded away.
    return if (value < 1000 && value != 0L)
        value.toString()
    else
        "${DecimalFormat("###,###").format(value / 1000.0)}K"
}

fun String.formatNumber(): String {
    val value = this.toLongOrNull().orZero()
    return if (value >= 1000)
        DecimalFormat("###,###").format(value)
    else
        value.toString()
}

/**
 * Matches do not overlap: "aaaa".indexesOf("aa") gives [0, 2].
 */
fun String.indexesOf(substring: String): List<Int> {
    val list = mutableListOf<Int>()
    var i = if (substring.isEmpty()) -1 else indexOf(substring)
    while (i >= 0) {
        list.add(i)
        i = indexOf(substring, i + substring.length)
    }
    return list
}

// Integers are returned as they are; anything else is mapped to its odd name resource, if any.
@Composable
fun String.toBeNumberFormat(): String? {
    return if (this.toIntOrNull() != null) this else this.toDoubleOddNameRes()?.let {
        stringResource(it.toInt())
    }
}

fun formatNumber(value: Double): String {
    // Keeps at most two decimals, so 1234.5 gives "1,234.5".
    val df = DecimalFormat("#,###.##")
    return df.format(value)
}

/** [formatNumber] in the receiver form the views call it in. */
@JvmName("formatNumberOf")
fun Double.formatNumber(): String = formatNumber(this)
