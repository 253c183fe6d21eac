package com.component.sb.theme

import androidx.compose.ui.unit.Dp

/**
 * Corner radii, read from Dimens once when the object initializes. Card, button, input, badge and
 * chip share one value, while tab and chipTab each use a larger dimension of their own.
 */
object Radius {
    val card: Dp = Dimens.dm_8
    val button: Dp = Dimens.dm_8
    val input: Dp = Dimens.dm_8
    val badge: Dp = Dimens.dm_8
    val chip: Dp = Dimens.dm_8
    val tab: Dp = Dimens.dm_128
    val chipTab: Dp = Dimens.dm_1000
}
