/*
 * Renders an endlessly spinning ring loader in Compose. AngularGradientLoading runs an infinite
 * linear 0 to 360 degree rotation and passes the State itself to the Canvas helper, which reads
 * the angle while drawing, so each frame is redrawn without recomposing. CustomLoading centers a
 * smaller two-colour loader in a Box, and the preview shows its defaults.
 */
package com.component.mega645.presenter.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The default palette repeats Cyan at the end because a sweep gradient's first and last colours
 * meet at the same angle, so repeating one hides the seam.
 */
@Composable
fun AngularGradientLoading(
    modifier: Modifier = Modifier.size(40.dp),
    colors: List<Color> = listOf(Color.Cyan, Color.Magenta, Color.Yellow, Color.Cyan),
    durationMillis: Int = 2000
) {
    val transition = rememberInfiniteTransition(label = "")
    // With LinearEasing and the default 2000 ms, the angle is 180 after 1000 ms; Restart then
    // jumps from 360 to 0, which looks the same on screen.
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )
    Canvas(modifier = modifier) {
        drawRotatingGradientRing(
            colors,
            rotation,
            this
        )
    }
}

/** Draws a sweep-gradient ring rotated around the canvas center by the current animated angle. */
private fun drawRotatingGradientRing(
    colors: List<Color>,
    rotation: State<Float>,
    scope: DrawScope
) {
    scope.run {
        val radius = size.minDimension / 2
        val center = Offset(size.width / 2, size.height / 2)
        val sweepGradientBrush = Brush.sweepGradient(
            colors = colors,
            center = center
        )
        val angle = rotation.value
        with(drawContext) {
            val currentSize = this.size
            // Saving here and restoring in finally keeps the rotation from affecting later draws,
            // even if drawing throws.
            canvas.save()
            try {
                transform.rotate(
                    degrees = angle,
                    pivot = center
                )
                // The stroke is a quarter of the radius, so at 14.dp the radius is 7.dp and the
                // stroke is 1.75.dp.
                drawCircle(
                    brush = sweepGradientBrush,
                    radius = radius,
                    center = center,
                    style = Stroke(radius * 0.25f)
                )
            } finally {
                canvas.restore()
                // Puts back the drawContext size captured before the transform.
                size = currentSize
            }
        }
    }
}

@Composable
fun CustomLoading(modifier: Modifier = Modifier, size: Dp = 14.dp) {
    // The loader keeps its own size and sits centered in whatever space the caller's modifier
    // gives the Box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AngularGradientLoading(
            modifier = Modifier.size(size),
            colors = listOf(
                Color(0xFFE83B0E),
                Color(0xFFFFFFFF),
            )
        )
    }
}

@Preview
@Composable
private fun PreviewCustomLoading() {
    CustomLoading()
}
