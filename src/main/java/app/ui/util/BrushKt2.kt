/*
 * Adds an angle-based linearGradient factory to Brush that returns an AngledGradientBrush with
 * clamped tiling.
 */
package app.ui.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

fun Brush.Companion.linearGradient(
    colors: List<Color>,
    angle: Float
): AngledGradientBrush {
    return AngledGradientBrush(colors, TileMode.Clamp, angle)
}
