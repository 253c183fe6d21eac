package com.component.lodemd5.presenter.ui.home.model

import com.component.lodemd5.R

/**
 * Convert a double-odd value to its string resource
 *
 * The receiver is the double-odd value: "LE", "TAI", "XIU" or "CHAN"
 * @return the string resource, or null for any other value
 */
fun String.toDoubleOddNameRes(): Int? {
    // Matching is exact and case-sensitive, so "le" or " LE" returns null.
    return when (this) {
        "LE" -> R.string.le
        "TAI" -> R.string.tai
        "XIU" -> R.string.xiu
        "CHAN" -> R.string.chan
        else -> null
    }
}
