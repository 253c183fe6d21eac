/*
 * Draws a full-width panel whose background is two stacked elliptical radial gradients rising from
 * the bottom-center edge. Content is laid over them, with a thin fading line along the bottom edge
 * and, optionally, the top edge. The composable builds two cache-draw lambdas. Each passes the
 * colors and the measured size to a builder that creates a RadialGradientShader, reshapes it with
 * a matrix and returns an onDrawBehind block painting it at a fixed alpha. The two layers differ
 * only in vertical reach and opacity.
 */
package com.component.ldst.presenter.ui.common

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BackgroundRadialBottomView(
    modifier: Modifier = Modifier,
    radialStartColor: Color,
    radialEndColor: Color,
    centerColor: Color? = null,
    baseColor: Color,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // remember is keyed only on the two colors, yet size changes still take effect,
            // because drawWithCache re-runs this lambda whenever the measured size changes, so the
            // shader always matches the current bounds.
            val radialDraw = remember<CacheDrawScope.() -> DrawResult>(
                radialStartColor, radialEndColor
            ) {
                { buildRadialDraw(radialStartColor, radialEndColor, this) }
            }
            val overlayDraw = remember<CacheDrawScope.() -> DrawResult>(
                radialStartColor, radialEndColor
            ) {
                { buildScaledRadialDraw(radialStartColor, radialEndColor, this) }
            }

            // Modifier order matters here. The first drawWithCache paints its 20% layer first, the
            // second paints its 30% layer on top, and then the content draws. Padding comes after
            // both, so the gradients also cover the padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithCache(radialDraw)
                    .drawWithCache(overlayDraw)
                    .padding(vertical = paddingVertical),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
            }
        }

        // This line is added after the Column, so Box draws it on top of the content. Its brush
        // runs from transparent through baseColor and back to transparent, giving a line that is
        // strongest at mid-width.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            baseColor.copy(alpha = 0F),
                            baseColor,
                            baseColor.copy(alpha = 0F)
                        )
                    )
                )
        )

        // When centerColor is null, only the bottom line is drawn.
        if (centerColor != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                centerColor.copy(alpha = 0F),
                                centerColor,
                                centerColor.copy(alpha = 0F)
                            )
                        )
                    )
            )
        }
    }
}

private fun buildRadialDraw(
    radialStartColor: Color,
    radialEndColor: Color,
    scope: CacheDrawScope
): DrawResult {
    val colors: List<Color> = listOf(radialStartColor, radialEndColor)
    val w = scope.size.width
    val h = scope.size.height
    // The radius is half the width, so a gradient centered at the bottom middle reaches exactly to
    // both side edges.
    val r = 0.5F * w

    val centerOffset: Offset = Offset(r, h)
    val shader: Shader = RadialGradientShader(
        colors = colors,
        center = centerOffset,
        radius = r,
        tileMode = TileMode.Clamp
    )
    // Stretches the circular gradient vertically around its bottom-center origin
    val matrix = Matrix()
    // Example: width 400 and height 100 give r 200 and a y scale of 0.25, so the vertical radius
    // becomes 50, half the height. Beyond the ellipse, Clamp fills with radialEndColor.
    matrix.setScale(1F, 0.5F * h / r, centerOffset.x, centerOffset.y)
    shader.setLocalMatrix(matrix)

    return scope.onDrawBehind { drawShaderOverlay20(shader) }
}

private fun buildScaledRadialDraw(
    radialStartColor: Color,
    radialEndColor: Color,
    scope: CacheDrawScope
): DrawResult {
    val colors: List<Color> = listOf(radialStartColor, radialEndColor)
    val w = scope.size.width
    val h = scope.size.height
    val r = 0.5F * w

    val centerOffset: Offset = Offset(r, h)
    val shader: Shader = RadialGradientShader(
        colors = colors,
        center = centerOffset,
        radius = r,
        tileMode = TileMode.Clamp
    )
    val matrix = Matrix()
    // Unlike the 20% layer, the y scale here is h / r, so the ellipse reaches the full height:
    // width 400 and height 100 give a scale of 0.5 and a vertical radius of 100.
    matrix.setScale(1F, h / r, centerOffset.x, centerOffset.y)
    shader.setLocalMatrix(matrix)

    return scope.onDrawBehind { drawShaderOverlay30(shader) }
}

private fun DrawScope.drawShaderOverlay20(shader: Shader) {
    // Fills the whole draw area, so the shader alone decides where color shows.
    drawRect(brush = ShaderBrush(shader), alpha = 0.2F)
}

private fun DrawScope.drawShaderOverlay30(shader: Shader) {
    drawRect(brush = ShaderBrush(shader), alpha = 0.3F)
}

@Preview
@Composable
private fun BackgroundRadialBottomViewPreview() {
    // With empty content, the panel's height is just the vertical padding, 24dp at the default.
    BackgroundRadialBottomView(
        radialStartColor = Color(0xFFFF8013),
        radialEndColor = Color(0x00351900L),
        baseColor = Color(0xFFFF8013)
    ) {

    }
}
