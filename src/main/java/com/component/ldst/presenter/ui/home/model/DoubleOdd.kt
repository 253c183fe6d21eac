package com.component.ldst.presenter.ui.home.model

import com.component.ldst.R

/**
 * Represents a named double/odd betting option
 * @param name The option key ("LE", "TAI", "XIU" or "CHAN")
 * @param isSelected Whether this option is currently selected
 */
data class DoubleOdd(
    val name: String,
    val isSelected: Boolean = false,
) {
    /**
     * Returns null for any key outside the four listed.
     */
    val nameRes: Int? get() {
        return when (name) {
            "LE" -> R.string.le
            "TAI" -> R.string.tai
            "XIU" -> R.string.xiu
            "CHAN" -> R.string.chan
            else -> null
        }
    }
}
/**
 * Same key-to-string mapping as getNameRes, for raw keys without a DoubleOdd instance.
 */
fun String.toDoubleOddNameRes(): Int? {
    return when (this) {
        "LE" -> R.string.le
        "TAI" -> R.string.tai
        "XIU" -> R.string.xiu
        "CHAN" -> R.string.chan
        else -> null
    }
}
