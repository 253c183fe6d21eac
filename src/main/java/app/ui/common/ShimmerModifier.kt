/*
 * Produces a background modifier whose linear gradient slides across without end. invoke must run
 * in composition because it remembers an infinite transition. The colors list gives the gradient
 * stops.
 */
package app.ui.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class ShimmerModifier(val colors: List<Color>) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val transition = rememberInfiniteTransition("")

        // Animates from 0 to 1500 over 1000 ms at a constant rate, then jumps back to 0 instead of
        // reversing.
        val translateAnim = transition.animateFloat(
            initialValue = 0f,
            targetValue = 1500f,
            animationSpec = infiniteRepeatable(
                tween(1000, easing = LinearEasing),
                RepeatMode.Restart,
            ),
            label = "Shimmer loading animation"
        )

        return modifier
            .background(
                brush = Brush.linearGradient(
                    colors,
                    start = Offset(translateAnim.value - 500f, 0f),
                    end = Offset(translateAnim.value, 270f),
                ),
            )
    }
}
