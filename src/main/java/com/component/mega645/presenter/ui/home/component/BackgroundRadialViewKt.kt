/*
 * Two overloads of BackgroundRadialView paint a decorative background behind caller-supplied
 * content, which they place in a top-start Column. The first sizes its gradients from the measured
 * width and height. It layers a horizontal linear gradient under two radial glows anchored at the
 * bottom centre, then overlays 1.dp gradient strokes on the top and bottom edges through
 * StrokeView. The second clips to a rounded rectangle and fills it with angled gradients from the
 * aliased linearGradient helper, using built-in colours when brush or brushBorder is null. In
 * both, padding follows the background modifiers, so the painted area includes the padding.
 */
package com.component.mega645.presenter.ui.home.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.util.linearGradient as angledLinearGradient

/**
 * Colour-stop overload: each Pair in strokeColors and linearColors is a (fraction, colour) stop
 * spread straight into Brush.linearGradient, and the two alphas scale the outer and inner glows
 * separately.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    radialFirstAlpha: Float = 0.15f,
    radialSecondAlpha: Float = 0.15f,
    radialColor: Color,
    strokeColors: Array<Pair<Float, Color>>,
    linearColors: Array<Pair<Float, Color>>,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Constraints here are in pixels and drive all gradient geometry. For maxWidth 400 and
        // maxHeight 200, the linear gradient runs from (0,100) to (400,100). Both glows centre on
        // (200,200), with radii 200 and 100, so their overlap near the bottom middle is brightest.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Horizontal gradient, then two radial glows centred on the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            colorStops = *linearColors,
                            start = Offset(
                                0f,
                                constraints.maxHeight / 2f
                            ),
                            end = Offset(
                                constraints.maxWidth.toFloat(),
                                constraints.maxHeight / 2f
                            )
                        ), alpha = 1f
                    )
                    .background(
                        Brush.radialGradient(
                            listOf(radialColor, radialColor.copy(alpha = 0f)),
                            center = Offset(
                                constraints.maxWidth / 2f,
                                constraints.maxHeight.toFloat()
                            ),
                            radius = constraints.maxWidth / 2f
                        ),
                        alpha = radialFirstAlpha
                    )
                    .background(
                        Brush.radialGradient(
                            listOf(radialColor, radialColor.copy(alpha = 0f)),
                            center = Offset(
                                constraints.maxWidth / 2f,
                                constraints.maxHeight.toFloat()
                            ),
                            radius = constraints.maxWidth / 4f
                        ),
                        alpha = radialSecondAlpha
                    )
                    .padding(vertical = paddingVertical),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Content is inside the padded Column, so it is inset by paddingVertical while the
                // gradients still cover the full width and height.
                content()
            }
        }
        // The strokes are declared after the gradient layer, so they draw on top of it at the
        // Box's top and bottom edges.
        StrokeView(
            modifier = Modifier.align(Alignment.TopCenter),
            strokeColors = strokeColors,
        )
        StrokeView(
            modifier = Modifier.align(Alignment.BottomCenter),
            strokeColors = strokeColors,
        )
    }
}

/**
 * Brush overload: angleInDegrees applies to all three default gradients, but a supplied brush or
 * brushBorder ignores it.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    radius: Dp = 8.dp,
    brush: Brush? = null,
    brushBorder: Brush? = null,
    angleInDegrees: Float = -90f,
    borderWidth: Dp = 1.dp,
    paddingHorizontal: Dp = 12.dp,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // matchParentSize fits this layer to the Box without letting it set the Box's size. Since
        // it is the only child, the Box takes its size from the caller's modifier, as the preview
        // does with fillMaxWidth and height.
        BoxWithConstraints(modifier = Modifier.matchParentSize()) {
            // Clip comes before the backgrounds so both fills respect the rounded corners. When
            // brush is non-null, it is painted twice. When it is null, a second, partly
            // transparent default gradient is drawn over the first. The border uses the same
            // RoundedCornerShape so its outline matches the clip. Padding is applied last, which
            // keeps content inside the border.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(radius))
                    .background(
                        brush ?: Brush.angledLinearGradient(
                            listOf(Color(0xFFFFB084), Color.White),
                            angleInDegrees
                        )
                    )
                    .background(
                        brush ?: Brush.angledLinearGradient(
                            listOf(Color(0x66FFFFFF), Color.White),
                            angleInDegrees
                        )
                    )
                    .border(
                        width = borderWidth,
                        brush = brushBorder ?: Brush.angledLinearGradient(
                            listOf(
                                Color(0xFFFD9147).copy(alpha = 0.15f),
                                Color(0xFFFC8C43).copy(alpha = 0.05f),
                            ),
                            angleInDegrees
                        ), shape = RoundedCornerShape(radius),
                    )
                    .padding(
                        horizontal = paddingHorizontal,
                        vertical = paddingVertical,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
}

/**
 * With no radialColor or colour stops given, this call resolves to the brush overload and shows
 * only its default fills and border.
 */
@Preview
@Composable
private fun BackgroundRadialViewPreview() {
    BackgroundRadialView(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    ) {

    }
}

/**
 * The BoxScope receiver lets callers pass align modifiers. requiredHeight fixes the line at 1.dp
 * even under tighter constraints. With no start or end given, the gradient spans the spacer's
 * whole bounds.
 */
@Composable
private fun BoxScope.StrokeView(
    modifier: Modifier,
    strokeColors: Array<Pair<Float, Color>>,
) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .requiredHeight(1.dp)
            .background(
                Brush.linearGradient(
                    *strokeColors,
                ),
            ),
    )
}
