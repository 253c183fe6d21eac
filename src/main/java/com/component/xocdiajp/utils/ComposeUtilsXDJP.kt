/*
 * BounceBox shows its content only while `visible` is true, and each time `visible` turns true it
 * snaps a vertical offset to -5 dp and springs it back to 0 with low damping, so the content drops
 * into place and bounces. layeredGradientBrush returns a ShaderBrush whose shader draws a radial
 * gradient, as source, over a vertical linear gradient. The shader takes its geometry from the
 * size passed to createShader when it is drawn.
 */
package com.component.xocdiajp.utils

import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import kotlin.math.min

@Composable
fun BounceBox(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Remembered so the offset keeps its value across recompositions; starting at -5 means the
    // first frame is already lifted.
    val offsetY = remember { Animatable(-5f) }

    // Keyed on `visible`, so a change cancels any running bounce and starts the effect again; when
    // `visible` is false it does nothing.
    LaunchedEffect(visible) {
        if (visible) {
            // Resetting first makes every reappearance bounce from the same height, even if an
            // earlier animation was cut short.
            offsetY.snapTo(-5f)
            // A damping ratio of 0.2 overshoots 0 several times before settling; the animation
            // ends once it is within 1 of the target.
            offsetY.animateTo(
                targetValue = 0f,
                animationSpec = spring(
                    dampingRatio = 0.2f,  // Cực thấp => nhảy bật mạnh hơn
                    stiffness = 200f,
                    visibilityThreshold = 1f
                ))
        }
    }

    // While hidden, nothing is composed, so the content disappears at once with no exit motion.
    if (visible) {
        Box(
            modifier = modifier
                .offset(y = offsetY.value.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

fun layeredGradientBrush(size: Size): Brush {
    return object : ShaderBrush() {
        override fun createShader(size: Size): Shader {
            val linearGradient = LinearGradient(
                0f, 0f, 0f, size.height,
                intArrayOf(
                    Color(0xFF3D3D49).toArgb(),  // Màu đậm
                    Color(0xFF40404C).toArgb()  // Màu sáng
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )

            // Example for a 400 x 200 area: centerX = 87.48, radius = min(389.6, 160.26) / 2 =
            // 80.13, centred on the top edge.
            val centerX = size.width * 0.2187f
            val radius = min(size.width * 0.974f, size.height * 0.8013f) / 2f
            val radialGradient = RadialGradient(
                centerX,
                0f,
                radius,
                intArrayOf(
                    Color(0xFF25303A).toArgb(),
                    Color(0xFF0D1925).toArgb(),
                ),
                floatArrayOf(0.5f,1f),
                Shader.TileMode.CLAMP
            )

            // The first shader is the destination and the second is the source, so the radial
            // gradient is composited over the linear one.
            return ComposeShader(linearGradient,radialGradient, PorterDuff.Mode.SRC_OVER)
        }
    }
}
