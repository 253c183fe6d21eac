/*
 * Paints a soft coloured shadow behind an element. The caller's colour becomes a 15%-alpha shadow
 * colour and a fully transparent fill. A remembered ShadowDraw paints both in drawBehind, so the
 * shadow sits under the content.
 */
package app.drawing

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

fun Modifier.coloredShadow(
    color: Color,
    radius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    cornerRadius: Dp
): Modifier = composed {
    val shadowColor = color.copy(alpha = 0.15f).toArgb()
    // The rectangle is filled with this fully transparent colour, so the fill itself adds nothing
    // visible.
    val transparent = color.copy(alpha = 0.toFloat()).toArgb()
    // Keyed on every input, so recomposition reuses the same drawer until one of them changes.
    val shadowDrawer = remember(transparent, radius, offsetX, offsetY, shadowColor, cornerRadius) {
        ShadowDraw(
            color = transparent,
            radius = radius,
            offsetX = offsetX,
            offsetY = offsetY,
            shadowColor = shadowColor,
            cornerRadius = cornerRadius
        )
    }
    drawBehind(shadowDrawer)
}
