/*
 * Draws a drop shadow for a rounded rectangle that fills the draw area, using the framework
 * paint's shadow layer. The rectangle is filled with color, and the shadow is blurred by radius,
 * shifted by offsetX and offsetY, and drawn in shadowColor. coloredShadow passes a transparent
 * fill, so only the shadow shows.
 */
package app.drawing

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ShadowDraw(
    private val radius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val cornerRadius: Dp,
    private val color: Int,
    private val shadowColor: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            // A new Paint is made on each draw.
            val transparentPaint = Paint()
            with(transparentPaint) {
                val frameworkPaint = asFrameworkPaint()
                frameworkPaint.color = this@ShadowDraw.color
                // The blur and offsets are converted from dp to px at draw time with the scope's
                // density.
                frameworkPaint.setShadowLayer(
                    radius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    shadowColor
                )
                drawContext.canvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    this
                )
            }
        }
    }
}
