/*
 * Draws a panel background in Compose from stacked gradient layers, with a thin fading stroke
 * along the top and bottom edges. Both public overloads build the same stack: a horizontal linear
 * gradient, then two radial glows anchored at the bottom centre, then vertical padding, and the
 * caller's content goes in a Column on top. Geometry comes from the BoxWithConstraints
 * constraints, so every gradient scales with the space offered. The strokes are drawn after the
 * inner box, so they sit above the background and the content.
 */
package android.component.lode3m.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Uses a BoxScope receiver so callers can pass an align modifier. The line is 1.dp tall and full
 * width, and it is transparent at both ends and full colour in the middle. With the brush's
 * default start and end it runs corner to corner, which across a 1.dp strip reads as left to
 * right.
 */
@Composable
private fun BoxScope.StrokeView(modifier: Modifier, color: Color) {
    Spacer(modifier = modifier.fillMaxWidth().height(height = 1.dp).background(
        brush = Brush
            .linearGradient(
                colors = listOf(
                    color.copy(alpha = 0f),
                    color,
                    color.copy(alpha = 0f)
                )
            )
    )
    )
}

@Preview
@Composable
private fun BackgroundRadialViewPreview() {
    val orangeColor = Color(0xFFFF8013)
    val darkColor = Color(0x202020)
    val burntOrangeColor = Color(0xFFFF8013)
    // Empty content, so the preview shows only the layered background, clipped to whatever height
    // the preview gives it.
    BackgroundRadialView(
        topColor = orangeColor,
        leftColor = darkColor,
        centerColor = Color(0xFFFF7F12),
        rightColor = darkColor,
        bottomColor = burntOrangeColor
    ) {

    }
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    topColor: Color,
    leftColor: Color,
    centerColor: Color,
    rightColor: Color,
    bottomColor: Color,
    paddingVertical: Dp = 12.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Gives access to constraints.maxWidth and maxHeight in pixels. These are the limits
        // offered by the parent, not the size the content ends up taking, so a short panel can
        // place its glow centre below its visible bottom edge.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            var mod = Modifier
                .fillMaxWidth()
            // Three stops spread the side colours to the edges and centerColor to the middle.
            val colorStops = arrayOf(
                0f to leftColor,
                0.5f to centerColor,
                1f to rightColor
            )
            // Runs horizontally along the vertical middle line. For example, at 400x200 px it goes
            // from (0,100) to (400,100). The 0.1 alpha keeps it faint.
            mod = mod.background(
                brush = Brush.linearGradient(
                    colorStops = *colorStops,
                    start = Offset(
                        x = 0F,
                        y = constraints.maxHeight / 2F
                    ),
                    end = Offset(
                        x = constraints.maxWidth.toFloat(),
                        y = constraints.maxHeight / 2F
                    )
                ),
                alpha = 0.1f
            )

            // The wide glow is centred on the bottom-middle point with a radius of half the width.
            // At 400x200 px the centre is (200,200) and the radius is 200.
            mod = mod.background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        centerColor,
                        centerColor.copy(alpha = 0f)
                    ),
                    center = Offset(
                        x = constraints.maxWidth / 2F,
                        y = constraints.maxHeight.toFloat()
                    ),
                    radius = constraints.maxWidth / 2F
                ),
                alpha = 0.15f
            )

            // Same centre with half the radius, for example 100 at 400 px wide. Because each layer
            // is drawn at 0.15 alpha, the overlap makes the area near the bottom centre roughly
            // twice as bright as the outer ring.
            mod = mod.background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        centerColor,
                        centerColor.copy(alpha = 0f)
                    ),
                    center = Offset(
                        x = constraints.maxWidth / 2F,
                        y = constraints.maxHeight.toFloat()
                    ),
                    radius = constraints.maxWidth / 4F
                ),
                alpha = 0.15f
            )

            // Padding is applied after the backgrounds, so the gradients also fill the padded band
            // and only the content is inset.
            mod = mod.padding(
                vertical = paddingVertical
            )


            Column(
                modifier = mod,
                verticalArrangement = Arrangement
                    .Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
        // The strokes align to the outer Box, which wraps the inner box, so they sit on its first
        // and last pixel rows.
        StrokeView(modifier = Modifier.align(Alignment.TopCenter), color = topColor)
        StrokeView(modifier = Modifier.align(Alignment.BottomCenter), color = bottomColor)
    }

}

/**
 * Same layering as the overload above, except that the caller supplies the linear gradient's
 * offset/colour stops and the linear layer is drawn at full opacity.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    topColor: Color,
    centerColor: Color,
    bottomColor: Color,
    linearColors: Array<Pair<Float, Color>>,
    paddingVertical: Dp = 12.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            var mod = Modifier
                .fillMaxWidth()
            // No alpha argument, so this layer is opaque and the caller's stop colours fully set
            // the base. The radial glows are then blended over it.
            mod = mod.background(
                brush = Brush.linearGradient(
                    colorStops = *linearColors,
                    start = Offset(
                        x = 0F,
                        y = constraints.maxHeight / 2F
                    ),
                    end = Offset(
                        x = constraints.maxWidth.toFloat(),
                        y = constraints.maxHeight / 2F
                    )
                )
            )

            mod = mod.background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        centerColor,
                        centerColor.copy(alpha = 0f)
                    ),
                    center = Offset(
                        x = constraints.maxWidth / 2F,
                        y = constraints.maxHeight.toFloat()
                    ),
                    radius = constraints.maxWidth / 2F
                ),
                alpha = 0.15f
            )

            mod = mod.background(
                brush = Brush.radialGradient(
                    colors = listOf(
                        centerColor,
                        centerColor.copy(alpha = 0f)
                    ),
                    center = Offset(
                        x = constraints.maxWidth / 2F,
                        y = constraints.maxHeight.toFloat()
                    ),
                    radius = constraints.maxWidth / 4F
                ),
                alpha = 0.15f
            )

            mod = mod.padding(
                vertical = paddingVertical
            )


            Column(
                modifier = mod,
                verticalArrangement = Arrangement
                    .Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }
        StrokeView(modifier = Modifier.align(Alignment.TopCenter), color = topColor)
        StrokeView(modifier = Modifier.align(Alignment.BottomCenter), color = bottomColor)
    }

}
