/*
 * Draws a spinning ring as a loading indicator. A Canvas strokes a circle painted with a sweep
 * gradient and rotates it by an angle that an infinite transition drives linearly from 0 to 360
 * degrees, restarting each cycle. A wrapper centers a small two-color ring in a Box, and a preview
 * renders that wrapper.
 */
package com.component.mega655.presenter.ui.common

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AngularGradientLoading(
    modifier: Modifier = Modifier.size(40.dp),
    colors: List<Color> = listOf(
        Color.Cyan,
        Color.Magenta,
        Color.Yellow,
        Color.Cyan
    ),
    duration: Int = 2000
) {
    // The transition is remembered across recompositions, so the angle keeps running instead of
    // resetting on each redraw.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // At the default 2000 ms the angle advances 180 degrees per second, and the jump from 360 back
    // to 0 is invisible because both are the same orientation.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(duration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )

    Canvas(modifier = modifier) {
        with(this) {
            val minDimension = size.minDimension
            // Using the smaller side keeps the ring inside non-square canvases; the stroke is
            // centered on this radius, so for 40 dp (radius 20, stroke 5) about 2.5 dp spills past
            // the edge.
            val radius = minDimension / 2f
            val center = Offset(size.width / 2f, size.height / 2f)
            // The colors are spread evenly around the center, and repeating the first color at the
            // end, as the default list does, hides the seam.
            val brush = Brush.sweepGradient(
                colors = colors,
                center = center
            )

            // Spin the ring around its center by the animated angle
            rotate(degrees = angle, pivot = center) {
                drawCircle(
                    brush = brush,
                    radius = radius,
                    center = center,
                    style = Stroke(width = radius * 0.25f)
                )
            }
        }
    }
}

@Composable
fun CustomLoading(
    modifier: Modifier = Modifier, size: Dp = 14.dp
) {
    // The Box centers the ring, sized by size, within whatever area the caller's modifier gives.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        AngularGradientLoading(
            modifier = Modifier.size(size),
            colors = listOf(Color(0xFF00296B), Color(0xffffffff)),
            duration = 2000
        )
    }
}

@Preview
@Composable
private fun PreviewCustomLoading() {
    CustomLoading()
}
