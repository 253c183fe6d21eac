package com.component.sb.extension

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The placeholder look of an element whose content has not arrived: while [loaded] is false,
 * [colors] are painted as a gradient band that sweeps from left to right; once loaded, [modifier]
 * comes back unchanged.
 */
@Composable
fun shimmerBackground(modifier: Modifier, loaded: Boolean, colors: List<Color>): Modifier {
    if (loaded) return modifier
    val transition = rememberInfiniteTransition(label = "shimmer")
    val sweep by transition.animateFloat(
        initialValue = -SHIMMER_BAND_PX,
        targetValue = SHIMMER_TRAVEL_PX,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerSweep",
    )
    return modifier.background(
        Brush.linearGradient(colors, start = Offset(sweep, 0f), end = Offset(sweep + SHIMMER_BAND_PX, 0f))
    )
}

private const val SHIMMER_BAND_PX = 400f
private const val SHIMMER_TRAVEL_PX = 1200f
