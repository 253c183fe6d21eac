/*
 * Groups the colors a score card uses into header colors and body text colors; any field left
 * unset falls back to the palette default.
 */
package com.component.sb.presenter.components.hotevent.score

import palette.ColorPalette
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marked immutable, so Compose may skip recomposition when an equal instance is passed again.
 */
@Immutable
data class SportScoreColors(
    val headerBGColor: Color = ColorPalette.defaultColor,
    val headerTextColor: Color = ColorPalette.defaultColor,
    val iconColor: Color = ColorPalette.defaultColor,
    val servingSideIconColor: Color = ColorPalette.defaultColor,
    val servingSideIconBorderColor: Color = ColorPalette.defaultColor,

    val bodyTextNormal: Color = ColorPalette.defaultColor,
    val bodyTextDisable: Color = ColorPalette.defaultColor,

    )
