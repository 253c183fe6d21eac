/*
 * Immutable state that pairs time-range counts for each profile menu with the selected category
 * and a cleared flag. The defaults are an empty map, defaultCategory and false.
 */
package com.component.sb.data.model.menu

import androidx.annotation.Keep
import com.component.sb.network.model.TimeRangeData
import com.component.sb.presenter.ui.profile.ProfileMenu
import com.component.sb.presenter.ui.profile.component.Category
import com.component.sb.presenter.ui.profile.component.defaultCategory

@Keep
data class MenuCounter(
    val data: Map<ProfileMenu, TimeRangeData> = mapOf(),
    val selectedItem: Category = defaultCategory,
    val isCleared: Boolean = false
)
