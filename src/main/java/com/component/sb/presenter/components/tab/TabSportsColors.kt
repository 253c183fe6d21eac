/*
 * Groups a sports tab's colours: container and indicator, plus icon and content colours for the
 * unselected and selected states.
 */
package com.component.sb.presenter.components.tab

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TabSportsColors(
    val containerColor: Color,
    val iconColor: Color,
    val contentColor: Color,
    val selectedIconColor: Color,
    val selectedContentColor: Color,
    val indicatorColor: Color,
)
