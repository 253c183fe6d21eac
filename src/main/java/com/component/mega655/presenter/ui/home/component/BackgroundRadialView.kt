/*
 * Two overloads of a composable paint a decorated background behind caller content laid out in a
 * Column. The first sizes its gradients from the measured constraints. It layers a horizontal
 * linear gradient and two radial glows centred on the bottom edge, then overlays thin gradient
 * strokes at the top and bottom through StrokeView. The second clips to a rounded rectangle and
 * stacks a neutral theme fill, two angled gradients and a gradient border. The preview renders the
 * second overload with its defaults.
 */
package com.component.mega655.presenter.ui.home.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import app.ui.util.linearGradient
import com.component.mega655.theme.ThemeColor
import com.component.mega655.theme.toColor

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
    content: @Composable () -> Unit
) {
    Box(modifier = modifier) {
        // Constraints here are in pixels, so every gradient tracks the laid-out size. For maxWidth
        // 1080 and maxHeight 300, the linear gradient runs from (0,150) to (1080,150), and both
        // glows centre on (540,300) with radii 540 and 270.
        BoxWithConstraints(
            Modifier.fillMaxWidth()
        ) {
            // Background modifiers draw in chain order, so the linear gradient sits lowest with
            // the wider glow and then the tighter glow above it. Padding comes last, so all three
            // layers also cover the padded area.
            val backgroundModifier = Modifier.fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colorStops = *linearColors,
                        start = Offset(0f, constraints.maxHeight / 2f),
                        end = Offset(constraints.maxWidth.toFloat(), constraints.maxHeight / 2f)
                    ),
                )
                .background(
                    brush = Brush.radialGradient(
                        listOf(
                            radialColor,
                            radialColor.copy(alpha = 0f)
                        ), center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()), radius = constraints.maxWidth / 2f,
                    ),
                    alpha = radialFirstAlpha,
                )
                .background(
                    brush = Brush.radialGradient(
                        listOf(
                            radialColor,
                            radialColor.copy(alpha = 0f)
                        ), center = Offset(constraints.maxWidth / 2f, constraints.maxHeight.toFloat()), radius = constraints.maxWidth / 4f,
                    ),
                    alpha = radialSecondAlpha,
                ).padding(vertical = paddingVertical)
            Column(
                modifier = backgroundModifier
            ) {
                content()
            }
        }
        // The strokes are siblings of BoxWithConstraints in the outer Box, so they draw over the
        // background and content, pinned to the Box's top and bottom edges.
        StrokeView(
            this,
            modifier = Modifier.align(alignment = Alignment.TopCenter),
            strokeColors = strokeColors,
        )
        StrokeView(
            this,
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            strokeColors = strokeColors,
        )
    }
}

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
    content: @Composable () -> Unit
) {
    Box(modifier = modifier) {
        // matchParentSize takes the outer Box's size instead of adding to its measurement, so the
        // Box size comes from the caller's modifier and incoming constraints.
        BoxWithConstraints(
            Modifier.matchParentSize()
        ) {
            // Clipping comes first, so every fill and the border are cut to the rounded corners. A
            // non-null brush is painted twice and replaces both default gradients, while the
            // border has its own fallback.
            val backgroundModifier = Modifier.fillMaxSize()
                .clip(shape = RoundedCornerShape(radius))
                .background(color = ThemeColor.background.neutralNormal.toColor())
                .background(brush = brush ?: Brush.linearGradient(listOf(Color(0XFF1658FF), Color.White), angle = angleInDegrees))
                .background(brush = brush ?: Brush.linearGradient(listOf(Color(0X66FFFFFF), Color.White), angle = angleInDegrees))
                .border(width = borderWidth, brush = brushBorder ?: Brush.linearGradient(listOf(Color(0XFF013496).copy(alpha = .25f), Color(0XFF013496).copy(alpha = .05f)), angle =  angleInDegrees), shape = RoundedCornerShape(radius))
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical)
            Column(
                modifier = backgroundModifier
            ) {
                content()
            }
        }
    }
}

@Composable
private fun StrokeView(scope: BoxScope, modifier: Modifier, strokeColors: Array<Pair<Float, Color>>) {
    // The stroke is 1 dp tall and full width. Without explicit offsets the linear gradient spans
    // the drawn area, so each stop's fraction from 0 to 1 maps across the line.
    Spacer(modifier = modifier.fillMaxWidth().height(1.dp).background(brush = Brush.linearGradient(colorStops = *strokeColors)))
}

@Preview
@Composable
private fun BackgroundRadialViewPreview() {
    // The preview uses the overload that needs no colour arrays, shown at 100 dp tall with empty
    // content.
    BackgroundRadialView(modifier = Modifier.fillMaxWidth().height(100.dp)) {

    }
}
