/*
 * Draws a panel behind any composable content: a full-width Column carries stacked background
 * brushes, and 1dp gradient strokes are laid over its top and bottom edges. The three
 * BackgroundRadialView overloads differ only in their brushes. Each wraps the Column in
 * BoxWithConstraints so brush geometry can use the measured pixel constraints. Each then places
 * StrokeView after it in the outer Box, so the lines draw over the content.
 */
package com.component.ldst.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
 * Layers from bottom to top are linearColors across the width, a wide radialColor glow at
 * radialFirstAlpha, then a narrower one at radialSecondAlpha. topColor and bottomColor tint the
 * two edges separately. At the glow centre, the default alphas combine to about 28% coverage (1 −
 * 0.85 × 0.85).
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    radialFirstAlpha: Float = 0.15f,
    radialSecondAlpha: Float = 0.15f,
    topColor: Color,
    radialColor: Color,
    bottomColor: Color,
    linearColors: Array<Pair<Float, Color>>,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier
        .run { modifier }, contentAlignment = Alignment.TopStart
    ) {
        // The constraints here are in pixels. The outer Box sizes itself to this child, so the
        // strokes land on the Column's outer edges.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Start and end share y = maxHeight/2, so the linear gradient runs purely
            // horizontally. Compose maps a y of Float.POSITIVE_INFINITY to the bottom edge, so
            // each glow is a half-disc rising from the bottom middle. On a 360px width its radius
            // is 180px or 90px. Padding comes last, so the backgrounds also fill the padded area.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(
                            colorStops = *linearColors,
                            start = Offset(0f, constraints.maxHeight / 2f),
                            end = Offset(constraints.maxWidth.toFloat(), constraints.maxHeight / 2f)
                        )
                    )
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(radialColor, radialColor.copy(0f)),
                            center = Offset(constraints.maxWidth / 2f, Float.POSITIVE_INFINITY),
                            radius = constraints.maxWidth / 2f,
                        ),
                        alpha = radialFirstAlpha,
                    )
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(radialColor, radialColor.copy(0f)),
                            center = Offset(constraints.maxWidth / 2f, Float.POSITIVE_INFINITY),
                            radius = constraints.maxWidth / 4f,
                        ),
                        alpha = radialSecondAlpha,
                    )
                    .padding(vertical = paddingVertical),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) { content() }
        }
        // This is drawn after the Column, so the stroke covers the panel's first dp, which lies
        // inside the padding when paddingVertical is at least 1dp.
        StrokeView(Modifier.align(Alignment.TopCenter), topColor)
        StrokeView(Modifier.align(Alignment.BottomCenter), bottomColor)
    }
}

/**
 * Same layering as the overload above, but both edges share one strokeColors stop array instead of
 * a faded single colour.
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
    Box(modifier = Modifier
        .run { modifier }, contentAlignment = Alignment.TopStart
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(
                        brush = Brush.linearGradient(
                            colorStops = *linearColors,
                            start = Offset(0f, constraints.maxHeight / 2f),
                            end = Offset(constraints.maxWidth.toFloat(), constraints.maxHeight / 2f)
                        )
                    )
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(radialColor, radialColor.copy(0f)),
                            center = Offset(constraints.maxWidth / 2f, Float.POSITIVE_INFINITY),
                            radius = constraints.maxWidth / 2f,
                        ),
                        alpha = radialFirstAlpha,
                    )
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(radialColor, radialColor.copy(0f)),
                            center = Offset(constraints.maxWidth / 2f, Float.POSITIVE_INFINITY),
                            radius = constraints.maxWidth / 4f,
                        ),
                        alpha = radialSecondAlpha,
                    )
                    .padding(vertical = paddingVertical),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) { content() }
        }
        // The array argument resolves to the private multi-stop StrokeView.
        StrokeView(Modifier.align(Alignment.TopCenter), strokeColors)
        StrokeView(Modifier.align(Alignment.BottomCenter), strokeColors)
    }
}

/**
 * One vertical gradient at 10% alpha replaces the glows. It holds solid endColor over the top 20%
 * of the height, then blends to startColor at the bottom. Padding accepts full PaddingValues.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    startColor: Color,
    endColor: Color,
    strokeColor: Color,
    padding: PaddingValues = PaddingValues(vertical = 12.dp),
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier
        .run { modifier }, contentAlignment = Alignment.TopStart
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // verticalGradient spans the Column's own height, so for 100px the blend runs from y =
            // 20 to y = 100.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0.2f to endColor,
                                1f to startColor
                            )
                        ),
                        alpha = 0.1f
                    )
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) { content() }
        }
        StrokeView(Modifier.align(Alignment.TopCenter), strokeColor)
        StrokeView(Modifier.align(Alignment.BottomCenter), strokeColor)
    }
}

@Preview
@Composable
private fun BackgroundRadialViewPreview() {
    // Renders the third overload with empty content, so only the gradient and strokes show.
    BackgroundRadialView(
        startColor = Color(0xFF12CDD0),
        endColor = Color(0x0012CDD0),
        strokeColor = Color(0xFF12CDD0),
    ) {

    }
}

/**
 * With default start and end, the gradient runs corner to corner; on a 1dp strip that reads as
 * left to right.
 */
@Composable
private fun BoxScope.StrokeView(modifier: Modifier, colors: Array<Pair<Float, Color>>) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                brush = Brush.linearGradient(
                    colorStops = *colors
                )
            )
    )
}

@Composable
fun BoxScope.StrokeView(modifier: Modifier, color: Color) {
    // copy(0f) keeps the hue at zero alpha, so the line fades in from both ends and peaks
    // mid-width, e.g. at x = 150 on 300px.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(color.copy(0f), color, color.copy(0f))
                )
            )
    )
}
