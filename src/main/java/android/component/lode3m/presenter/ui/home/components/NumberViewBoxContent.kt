/*
 * Draws a purple radial glow behind the other content of a Box. A canvas sized to the parent box
 * paints one circle whose gradient fades from opaque purple at its center to fully transparent at
 * its rim.
 */
package android.component.lode3m.presenter.ui.home.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class NumberViewBoxContent(private val boxScope: BoxScope) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) = with(boxScope) {
        Canvas(modifier = Modifier.matchParentSize()) {
            val centerX = size.width / 2
            val centerY = size.height / 2
            // The gradient and the circle share the same center and radius, so the fade ends
            // exactly at the circle's edge. The center is the middle of the bottom edge, and the
            // radius is half the height: on a 200x100 canvas, that is center (100, 100) and radius
            // 50.
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(
                        Color(0xFFA839E8),
                        Color(0x005E39E8),
                    ),
                    center = Offset(centerX, size.height),
                    radius = centerY
                ),
                radius = centerY,
                center = Offset(centerX, size.height)
            )
        }
    }
}
