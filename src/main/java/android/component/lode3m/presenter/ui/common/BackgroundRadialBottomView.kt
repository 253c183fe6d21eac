/*
 * Paints a content block with two radial gradients anchored at its bottom edge behind it, plus a
 * 1dp line along the bottom that fades out toward both ends. BackgroundRadialBottomView puts the
 * caller's content in a Column whose draw modifiers build shaders through cacheRadialGlow and
 * cacheRadialBackground. Those pass the shaders to drawGlowRect and drawBackgroundRect, which draw
 * them at fixed alphas. Both shaders share one center and horizontal radius and differ only in
 * vertical stretch and opacity.
 */
package android.component.lode3m.presenter.ui.common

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
    backgroundColor: Color,
    paddingVertical: Dp = 12.dp,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The constraints scope is never read, which is why lint is suppressed above; the Column
        // fills this width, so the gradients span the full row.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithCache {
                        // Listed first, so this glow is painted beneath the background layer. Both
                        // layers come before padding, so they also cover the padded area. The
                        // cache block rebuilds the shader when the size changes, not on every
                        // frame.
                        cacheRadialGlow(
                            glowStartColor = radialStartColor,
                            glowEndColor = radialEndColor,
                            drawsWidth = size.width,
                            drawsHeight = size.height
                        )
                    }
                    .drawWithCache {
                        cacheRadialBackground(
                            backgroundStartColor = radialStartColor,
                            backgroundEndColor = radialEndColor,
                            drawsWidth = size.width,
                            drawsHeight = size.height
                        )
                    }
                    .padding(vertical = paddingVertical)
            ) {
                content()
            }
        }
        // Drawn after the Column inside the stacking Box, so it lies over the Column's bottom 1dp.
        // The transparent, full and transparent color stops make it fade toward both ends.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            backgroundColor.copy(alpha = 0f),
                            backgroundColor,
                            backgroundColor.copy(alpha = 0f),
                        )
                    )
                )
        )
    }
}

private fun CacheDrawScope.cacheRadialBackground(
    backgroundStartColor: Color,
    backgroundEndColor: Color,
    drawsWidth: Float,
    drawsHeight: Float
): DrawResult {
    val backgroundColors = listOf(backgroundStartColor, backgroundEndColor)
    val halfWidth = drawsWidth * 0.5f
    val center = Offset(halfWidth, drawsHeight)
    // With Clamp, every pixel beyond the radius takes the end color, so the whole rect is filled.
    val backgroundRadialBrush = RadialGradientShader(
        center = center,
        radius = halfWidth,
        colors = backgroundColors,
        tileMode = TileMode.Clamp
    )
    // Stretch the circular gradient vertically into an ellipse centered at the bottom edge
    backgroundRadialBrush.setLocalMatrix(
        Matrix().apply {
            // This makes the vertical radius equal drawsHeight. For 400x100 px, halfWidth is 200
            // and the scale is 100/200 = 0.5, so the ellipse reaches 200 px to each side and
            // exactly the top edge.
            setScale(1f, (drawsHeight) / halfWidth, center.x, center.y)
        }
    )
    return this.onDrawBehind { drawBackgroundRect(backgroundRadialBrush) }
}

/**
 * Built the same way as cacheRadialBackground, but the ellipse is squashed to half the height.
 */
private fun CacheDrawScope.cacheRadialGlow(
    glowStartColor: Color,
    glowEndColor: Color,
    drawsWidth: Float,
    drawsHeight: Float
): DrawResult {
    val darkGlowColors = listOf(glowStartColor, glowEndColor)
    val halfWidth = drawsWidth * 0.5f
    val center = Offset(halfWidth, drawsHeight)
    val glowRadialBrush = RadialGradientShader(
        center = center,
        radius = halfWidth,
        colors = darkGlowColors,
        tileMode = TileMode.Clamp
    )
    glowRadialBrush.setLocalMatrix(
        Matrix().apply {
            // For 400x100 px the factor is 50/200 = 0.25, so the glow reaches its end color
            // halfway up.
            setScale(1f, (drawsHeight * 0.5f) / halfWidth, center.x, center.y)
        }
    )
    return this.onDrawBehind { drawGlowRect(glowRadialBrush) }
}

/**
 * The 0.2 alpha multiplies the shader colors' own alpha, which keeps the glow fainter than the 0.3
 * background layer.
 */
private fun DrawScope.drawGlowRect(glowRadialBrush: Shader) {
    drawRect(
        brush = ShaderBrush(glowRadialBrush),
        alpha = 0.2f
    )
}

private fun DrawScope.drawBackgroundRect(backgroundRadialBrush: Shader) {
    drawRect(
        brush = ShaderBrush(backgroundRadialBrush),
        alpha = 0.3f
    )
}

@Composable
@Preview
private fun BackgroundRadialBottomViewPreview() {
    // With empty content the Column consists only of its padding, 24dp tall at the default 12dp,
    // so the preview shows just the gradients and the line.
    BackgroundRadialBottomView(
        radialStartColor = Color(0xFFFF8013),
        radialEndColor = Color(0x351900),
        backgroundColor = Color(0xFFFF8013)
    ) {

    }
}
