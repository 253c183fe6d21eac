@file:JvmName("LinearGradientKt")

package com.component.sb.presenter.ui.common

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Creates a linear gradient [Brush] from a list of colors and optional colors positions.
 *
 * @param colors The colors to be distributed between. There must be at least 2 colors in the
 * list.
 * @param stops Positions of each colors in the gradient. If [stops] is `null`, it means
 * the colors are evenly spread out. If set, the positions are defined in the range `0.0 to 1.0` and
 * there must be exactly one offset per color. Note that once the first offset has a value above
 * `0.0`, all the offsets before will have the same value. Similarly, once the last offset has a
 * value below `1.0`, the remaining stops will take on the same final value.
 * @param tileMode The tiling mode. A linear gradient is defined for all values of x, but
 * still has a start and end point.
 * @param angle The angle of the gradient. If [cssAngle] is set to `false`, then 0deg points right
 * and 90deg points up. Else, css gradients representation is used (0deg is up, growing clockwise).
 * It is then internally converted to follow compose standard.
 * @param cssAngle Whether [angle] follows the CSS convention.
 */
@Stable
fun Brush.Companion.linearGradient(
    colors: List<Color>,
    stops: List<Float>? = null,
    tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    cssAngle: Boolean = false
): Brush = LinearGradient(colors, stops, tileMode, angle, cssAngle)

/**
 * Creates a linear gradient [Brush] from a list of color stops.
 *
 * @param colorStops The colors and their positions to be distributed between. There must be at least 2
 * pairs in the array.
 * @param tileMode The tiling mode. A linear gradient is defined for all values of x, but
 * still has a start and end point.
 * @param angle The angle of the gradient. If [cssAngle] is set to `false`, then 0deg points right
 * and 90deg points up. Else, css gradients representation is used (0deg is up, growing clockwise).
 * It is then internally converted to follow compose standard.
 * @param cssAngle Whether [angle] follows the CSS convention.
 */
@Stable
fun Brush.Companion.linearGradient(
    vararg colorStops: Pair<Float, Color>,
    tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    cssAngle: Boolean = false
): Brush = LinearGradient(
    colorStops.map { it.second },
    colorStops.map { it.first },
    tileMode,
    angle,
    cssAngle
)
