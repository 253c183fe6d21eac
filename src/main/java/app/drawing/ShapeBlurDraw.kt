/*
 * Draws a blurred, filled copy of any Shape as a shadow. The outline is built for the draw size
 * grown by spread, filled with color through a paint blurred by radius, and shifted by the
 * offsets. A save/restore pair keeps that shift from affecting later drawing.
 */
package app.drawing

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ShapeBlurDraw(
    private val spread: Dp,
    private val shape: Shape,
    private val color: Color,
    private val radius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Spread is added only to width and height, so the outline grows right and down from
            // the top-left: 100×40 with a 6px spread becomes 106×46.
            val rect = drawScope.run { Size(size.width + spread.toPx(), size.height + spread.toPx()) }
            val outline = shape.createOutline(rect, drawScope.layoutDirection, drawScope)

            val paint = androidx.compose.ui.graphics.Paint()
            paint.color = color
            // A zero or negative radius adds no blur, leaving a hard-edged shape.
            if (radius.toPx() > 0F) {
                paint.asFrameworkPaint().apply {
                    maskFilter = (BlurMaskFilter(radius.toPx(), BlurMaskFilter.Blur.NORMAL))
                }
            }
            drawScope.drawContext.canvas.apply {
                // The save and matching restore scope the translation to this outline alone.
                save()
                translate(offsetX.toPx(), offsetY.toPx())
                drawOutline(outline, paint)
                restore()
            }
        }
    }
}
