/*
 * Groups navigation colors: a container color, plus icon and content colors for both the normal
 * and selected states.
 */
package com.component.sb.presenter.ui.root.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class SBNavigationColors(
    val containerColor: Color,
    val iconColor: Color,
    val contentColor: Color,
    val selectedIconColor: Color,
    val selectedContentColor: Color
)
