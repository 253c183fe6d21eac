/*
 * Holds a display text and a Long prize, both with defaults.
 */
package com.component.sb.presenter.ui.home.model

import androidx.annotation.Keep

@Keep
data class SortItem(
    val text: String = "Hot Match",
    val prize: Long = 999999999,
)
