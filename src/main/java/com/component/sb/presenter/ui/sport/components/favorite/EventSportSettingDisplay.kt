/*
 * Holds one selectable sport row: its id, icon, name and checked flag.
 */
package com.component.sb.presenter.ui.sport.components.favorite

import androidx.annotation.Keep

@Keep
data class EventSportSettingDisplay(
    val id: Int,
    val icon: String,
    val name: String,
    val checked: Boolean = false
)
