/*
 * Holds the action icon color; @Immutable marks it stable for Compose recomposition.
 */
package com.component.sb.presenter.components.topbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TopBarActionColors(
    val iconColor: Color,
)
