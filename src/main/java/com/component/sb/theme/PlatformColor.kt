/*
 * Groups Compose colors by role into a sealed hierarchy of data classes, so each subtype carries a
 * fixed set of named Color fields and a when over PlatformColor can cover every case exhaustively.
 */
package com.component.sb.theme

import androidx.compose.ui.graphics.Color
import palette.ColorPalette

/**
 * Each subtype is a data class, so it has value equality and copy, and a variant can be built by
 * changing one field.
 */
sealed class PlatformColor {
    /**
     * @param background defaults to [ColorPalette.White]
     * */
    data class ComponentColor(val start: Color, val end: Color, val background: Color = ColorPalette.White) : PlatformColor()

    /**
     * @param odds defaults to [ColorPalette.White]
     * */
    data class BackgroundStatusColor(val normal: Color, val accent: Color, val odds: Color = ColorPalette.White) : PlatformColor()

    data class BackgroundComponentColor(val iconAlpha: Color, val overlay: Color, val dropShadow: Color) : PlatformColor()

    /**
     * All eight fields are required, and positional construction depends on this declaration
     * order.
     */
    data class NeutralColor(
        val disabled: Color,
        val faded: Color,
        val subdued: Color,
        val muted: Color,
        val normal: Color,
        val focus: Color,
        val active: Color,
        val accent: Color,
    ) : PlatformColor()

    data class NeutralInvertColor(
        val normal: Color,
        val subdued: Color,
        val disabled: Color,
    ) : PlatformColor()

    data class CommonColor(
        val normal: Color,
        val subdued: Color,
        val accent: Color
    ) : PlatformColor()

    data class StatusColor(
        val positive: Color,
        val negative: Color,
        val warning: Color,
        val informative: Color,
    ) : PlatformColor()
}
