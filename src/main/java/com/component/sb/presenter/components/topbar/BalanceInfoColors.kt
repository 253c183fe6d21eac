/*
 * Holds two colours for balance info: one for its title and one for its content.
 */
package com.component.sb.presenter.components.topbar

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BalanceInfoColors(
    val titleColor: Color,
    val contentColor: Color,
)
