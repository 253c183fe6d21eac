/*
 * Holds one selectable filter row with its sport id, label and checked flag.
 */
package com.component.sb.presenter.ui.history.components.filter

import androidx.annotation.Keep

@Keep
data class HistorySettingDisplay(
    val id: Int,
    val sportId: Int,
    val name: String,
    val checked: Boolean = false
)
