/*
 * Paints a layered backdrop behind arbitrary content, with three overloads that differ only in how
 * colors are supplied. Each overload measures its width through BoxWithConstraints and fills a
 * Column with three layers. The first is a horizontal linear gradient across the full width. The
 * other two are radial glows centered at the bottom middle, one with a radius of half the width
 * and one with a quarter. Vertical padding goes around the content, and 1dp strokes are overlaid
 * on the top and bottom edges of the outer Box.
 */
package com.component.lodemd5.presenter.ui.common

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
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
 * Fixed-color variant: the linear layer fades from leftColor through centerColor to rightColor at
 * alpha 0.1, both glows use centerColor at 0.15, and both strokes use strokeColor.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    leftColor: Color, centerColor: Color, rightColor: Color,
    strokeColor: Color,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    // The outer Box provides the BoxScope that StrokeView needs for align. The strokes are
    // declared after the backdrop, so they are drawn on top of it.
    Box(modifier) {
        // Gradient positions come from the maximum constraints, not from the Column's measured
        // size. For example, with 400×200px the linear gradient runs from (0,100) to (400,100),
        // and both glows are centered at (200,200) with radii of 200 and 100px.
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // The background layers are drawn in modifier order, so each glow lies over the linear
            // layer. Padding comes after the backgrounds, so the backgrounds also cover the padded
            // area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            0.0f to leftColor,
                            0.5f to centerColor,
                            1.0f to rightColor,
                            start = Offset(x = 0f, y = constraints.maxHeight / 2f),
                            end = Offset(x = constraints.maxWidth.toFloat(), y = constraints.maxHeight / 2f),
                        ), alpha = 0.1f
                    )
                    // Glow centered on the bottom edge
                    .background(
                        Brush.radialGradient(
                            listOf(centerColor, centerColor.copy(alpha = 0f)),
                            center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                            radius = constraints.maxWidth / 2f,
                        ),
                        alpha = 0.15f
                    ).background(
                        Brush.radialGradient(
                            listOf(centerColor, centerColor.copy(alpha = 0f)),
                            center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                            radius = constraints.maxWidth / 4f,
                        ),
                        alpha = 0.15f
                    )
                    .padding(vertical = paddingVertical)
            ) {
                content()
            }
        }
        // Both strokes span the full width and sit at the very top and bottom edges, overlapping
        // the Column's padding rather than adding height.
        StrokeView(Modifier.align(Alignment.TopCenter), strokeColor)
        StrokeView(Modifier.align(Alignment.BottomCenter), strokeColor)
    }
}

/**
 * Stop-array variant: linearColors is spread as (fraction, color) stops and drawn at full alpha.
 * The glow alphas are parameters, and the same stroke stops are used for both edges.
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
    Box(modifier) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // Unlike the first overload, the linear background passes no alpha, so any
            // transparency has to come from the colors in linearColors.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            *linearColors,
                            start = Offset(x = 0f, y = constraints.maxHeight / 2f),
                            end = Offset(x = constraints.maxWidth.toFloat(), y = constraints.maxHeight / 2f),
                        )
                    )
                    // Glow centered on the bottom edge
                    .background(
                        Brush.radialGradient(
                            listOf(radialColor, radialColor.copy(alpha = 0f)),
                            center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                            radius = constraints.maxWidth / 2f,
                        ),
                        alpha = radialFirstAlpha
                    ).background(
                        Brush.radialGradient(
                            listOf(radialColor, radialColor.copy(alpha = 0f)),
                            center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                            radius = constraints.maxWidth / 4f,
                        ),
                        alpha = radialSecondAlpha
                    )
                    .padding(vertical = paddingVertical)
            ) {
                content()
            }
        }
        // Both edges share one strokeColors array, so the top and bottom lines are identical.
        StrokeView(Modifier.align(Alignment.TopCenter), strokeColors)
        StrokeView(Modifier.align(Alignment.BottomCenter), strokeColors)
    }
}

/**
 * Mixed variant: the fill uses stop arrays as in the second overload, while each edge gets its own
 * single-color stroke that fades out at both ends.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialView(
    modifier: Modifier = Modifier,
    radialFirstAlpha: Float = 0.15f,
    radialSecondAlpha: Float = 0.15f,
    topColor: Color, radialColor: Color, bottomColor: Color,
    linearColors: Array<Pair<Float, Color>>,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    Box(modifier) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            *linearColors,
                            start = Offset(x = 0f, y = constraints.maxHeight / 2f),
                            end = Offset(x = constraints.maxWidth.toFloat(), y = constraints.maxHeight / 2f),
                        )
                    )
                    // Glow centered on the bottom edge
                    .background(
                        Brush.radialGradient(
                            listOf(radialColor, radialColor.copy(alpha = 0f)),
                            center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                            radius = constraints.maxWidth / 2f,
                        ),
                        alpha = radialFirstAlpha
                    ).background(
                        Brush.radialGradient(
                            listOf(radialColor, radialColor.copy(alpha = 0f)),
                            center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()),
                            radius = constraints.maxWidth / 4f,
                        ),
                        alpha = radialSecondAlpha
                    )
                    .padding(vertical = paddingVertical)
            ) {
                content()
            }
        }
        // Top and bottom strokes take different colors here, unlike the other two overloads.
        StrokeView(Modifier.align(Alignment.TopCenter), topColor)
        StrokeView(Modifier.align(Alignment.BottomCenter), bottomColor)
    }
}

/**
 * Uses the first overload with empty content, so only the backdrop and strokes show, and the
 * height comes solely from the default padding: 12dp above plus 12dp below.
 */
@Preview
@Composable
private fun BackgroundRadialViewPreview() {
    BackgroundRadialView(
        leftColor = Color(0x202020),
        centerColor = Color(0xFF05B6FB),
        rightColor = Color(0x202020),
        strokeColor = Color(0xFF05B6FB),
    ) {

    }
}

// 1dp line across the full width, colored by the given gradient stops
@Composable
private fun BoxScope.StrokeView(modifier: Modifier, colors: Array<Pair<Float, Color>>) {
    Spacer(
        modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(
                Brush.linearGradient(*colors)
            )
    )
}

// 1dp line across the full width, fading out towards both ends
@Composable
private fun BoxScope.StrokeView(modifier: Modifier, color: Color) {
    // The three colors are spaced evenly, so the line is fully opaque only at its horizontal
    // center and transparent at both ends.
    Spacer(
        modifier
            .height(1.dp)
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    listOf(
                        color.copy(alpha = 0f),
                        color,
                        color.copy(alpha = 0f),
                    )
                )
            )
    )
}
