/*
 * Loading-skeleton shimmer: shimmerBrush builds a gradient brush whose position animates, and
 * shimmer paints that brush over a composable's content. The brush is created in composition and
 * passed in, so one animation can drive several placeholders.
 */
package effects

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A light band that sweeps across the placeholder from left to right once a second, for loading
 * skeletons.
 */
@Composable
fun shimmerBrush(): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset runs linearly from 0 to 1000 in one second, then restarts at 0.
    val offset = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    // The gradient spans 500 px ending at the offset; for example, an offset of 700 gives x from
    // 200 to 700.
    return Brush.linearGradient(
        colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
        start = Offset(offset.value - 500f, 0f),
        end = Offset(offset.value, 0f)
    )
}

/** Paints the brush over the content. */
fun Modifier.shimmer(brush: Brush): Modifier = drawWithContent {
    // The content is drawn first so that the brush rectangle covers all of it.
    drawContent()
    drawRect(brush)
}

fun shimmerEffect(modifier: Modifier, brush: Brush): Modifier = modifier.shimmer(brush)
