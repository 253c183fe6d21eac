/*
 * Draws a full-width container that paints two stacked elliptical radial glows rising from its
 * bottom edge behind the caller's content, then overlays thin hairlines that fade at both ends.
 * The outer Box layers its children: first the glowing column, then the bottom hairline, then an
 * optional top hairline, so the lines paint over the glow. Each glow is built inside
 * drawWithCache, so the shader and its matrix are rebuilt when the drawn size changes rather than
 * on every frame.
 */
package com.component.lodemd5.presenter.ui.common

import android.annotation.SuppressLint
import android.graphics.Matrix
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The BoxWithConstraints scope values are never read here, so it works as a plain full-width box,
 * and the lint warning about that is suppressed.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialBottomView(
    modifier: Modifier = Modifier,
    radialStartColor: Color,
    radialEndColor: Color,
    bottomColor: Color? = null,
    backgroundColor: Color,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier
    ) {
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
        ) {
            // Padding comes after both draw modifiers, so the glows cover the padded area as well
            // as the content.
            Column(
                Modifier
                    .fillMaxWidth()
                    .drawWithCache {
                        val colors =
                            listOf(
                                radialStartColor,
                                radialEndColor,
                            )
                        val width = size.width
                        val height = size.height
                        // A radius of half the width spans the gradient edge to edge: a width of
                        // 400px gives radius 200 centred at x=200.
                        val radius = width * .5f
                        // Gradient centred on the bottom edge
                        val center = Offset(radius, height)
                        // With Clamp, every pixel outside the ellipse takes radialEndColor, so the
                        // whole rectangle is tinted, not just the glow.
                        val brush = RadialGradientShader(
                            center = center,
                            radius = radius,
                            colors = colors,
                            tileMode = TileMode.Clamp
                        ).apply {
                            // Stretch the circle vertically into an ellipse
                            val matrix = Matrix()
                            // Scaling about the centre keeps the centre on the bottom edge while
                            // squashing the vertical axis. For 400×100px the factor is 50/200 =
                            // 0.25, so the glow reaches mid-height.
                            matrix.setScale(
                                1f, height * .5f / radius,
                                center.x, center.y
                            )
                            setLocalMatrix(matrix)
                        }

                        // This first modifier in the chain paints first, so the second layer is
                        // drawn over it.
                        onDrawBehind {
                            drawRect(
                                brush = ShaderBrush(brush),
                                alpha = .2f,
                            )
                        }

                    }
                    .drawWithCache {
                        // This is the same geometry as the first layer, except for its vertical
                        // reach and its alpha.
                        val colors =
                            listOf(
                                radialStartColor,
                                radialEndColor,
                            )
                        val width = size.width
                        val height = size.height
                        val radius = width * .5f
                        val center = Offset(radius, height)
                        val brush = RadialGradientShader(
                            center = center,
                            radius = radius,
                            colors = colors,
                            tileMode = TileMode.Clamp
                        ).apply {
                            val matrix = Matrix()
                            // The factor height/radius makes the ellipse reach the top edge. For
                            // 400×100px it is 0.5, a vertical semi-axis of 100px.
                            matrix.setScale(
                                1f, height / radius,
                                center.x, center.y
                            )
                            setLocalMatrix(matrix)
                        }

                        // Near the bottom centre this layer overlaps the 0.2 layer, so the start
                        // colour builds up there and thins out toward the top.
                        onDrawBehind {
                            drawRect(
                                brush = ShaderBrush(brush),
                                alpha = .3f,
                            )
                        }

                    }
                    .padding(vertical = paddingVertical)
            ) {
                content()
            }
        }


        // Without explicit offsets, linearGradient runs from the top-left toward the bottom-right.
        // On a 1dp-high strip this reads as a horizontal fade: transparent at both ends and full
        // colour in the middle.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    Brush.linearGradient(
                        listOf(
                            backgroundColor.copy(alpha = 0f),
                            backgroundColor,
                            backgroundColor.copy(alpha = 0f)
                        )
                    )
                )
        )
        // This 1dp line is added only when bottomColor is non-null, along the top edge.
        bottomColor?.let { color ->
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                color.copy(alpha = 0f),
                                color,
                                color.copy(alpha = 0f)
                            )
                        )
                    )
            )
        }
    }

}

/**
 * The content is empty here, so the column's height comes only from the default 12dp padding above
 * and below.
 */
@Preview
@Composable
private fun BackgroundRadialBottomViewPreview() {
    BackgroundRadialBottomView(
        radialStartColor = Color(0xFFFF8013),
        radialEndColor = Color(0x351900),
        backgroundColor = Color(0xFFFF8013)
    ) {
    }
}
