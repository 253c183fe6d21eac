/*
 * Two composables draw dashed strokes. dashBorder wraps content in a Box whose background is a
 * dashed rounded-rectangle outline drawn by a remembered RoundRectClipDraw. dashLine draws a
 * horizontal dashed line across a Canvas fixed at 1dp high. Both use dash intervals of 10px on,
 * 10px off, in pixels rather than dp.
 */
package app.drawing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun dashBorder(
    modifier: Modifier,
    color: Color,
    radius: Dp,
    borderWidth: Dp,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit
) {
    // The border width is converted from dp to px with the current density, since Stroke takes
    // pixels.
    val stroke = with(LocalDensity.current) {
        Stroke(
            width = borderWidth.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
    }
    val drawer = remember(radius, color, stroke) {
        RoundRectClipDraw(radius, color, stroke)
    }
    // Padding comes after drawWithCache, so the border is drawn at the full size while the content
    // is inset by paddingValues.
    val borderModifier: Modifier = modifier.then(Modifier.drawWithCache(drawer).padding(paddingValues));
    Box(
        modifier = borderModifier,
        contentAlignment = Alignment.TopStart
    ) { content() }
}

@Composable
fun dashLine(
    color:Color,
    modifier: Modifier
) {
    // Only read as a key for remember below.
    val orientation = LineOrientation.HORIZONTAL
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    val lineModifier = modifier.then(Modifier.height(1.dp))
    val drawer: DrawScope.() -> Unit = remember(orientation, color, pathEffect) {
        {
            // The line runs through the vertical centre with a stroke as thick as the canvas, so
            // it fills the strip: a 3px-high canvas draws at y = 1.5 with a 3px stroke.
            val y = size.height / 2
            drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth = size.height, pathEffect = pathEffect)
        }
    }
    Canvas(
        modifier = lineModifier,
        onDraw = drawer
    )
}
