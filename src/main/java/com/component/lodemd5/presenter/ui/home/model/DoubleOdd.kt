/*
 * Wraps a double-odd name with its selection state and maps the name to a display string resource.
 */
package com.component.lodemd5.presenter.ui.home.model

import com.component.lodemd5.R

data class DoubleOdd(
    // 'LE', 'XIU', 'TAI', 'CHAN'
    val name: String,
    val isSelected: Boolean = false,
) {
    /**
     * Any name other than the four listed yields null, so callers must handle a missing resource.
     */
    val nameRes: Int?
        get() = when (name) {
            "LE" -> R.string.le
            "TAI" -> R.string.tai
            "XIU" -> R.string.xiu
            "CHAN" -> R.string.chan
            else -> null
        }
}
