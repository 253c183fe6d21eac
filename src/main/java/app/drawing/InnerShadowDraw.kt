/*
 * Draws inner shadows. InnerShadowDraw draws the content first. It then fills the bounds with the
 * shadow colour in an offscreen layer and cuts out a blurred, offset, inset rounded rectangle with
 * DST_OUT, so only a band along the edges stays over the content. InnerShadowDrawTest is a plain
 * DrawScope lambda that draws one blurred rounded rectangle, shifted up and left by the corner
 * radius and moved by the offsets. It draws no content.
 */
package app.drawing

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class InnerShadowDraw(
    private val color: Color,
    private val cornerRadius: Dp,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val strokeWidth: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.run {
            // The content goes down first, so the shadow band is painted on top of it.
            drawContent()

            val rect = Rect(Offset.Zero, size)
            // One Paint serves both the colour fill and the cut-out, and its colour, xfermode and
            // mask filter are changed between the two draws.
            val paint = androidx.compose.ui.graphics.Paint()

            drawContext.canvas.apply {
                paint.color = color
                paint.isAntiAlias = true

                // The offscreen layer makes the DST_OUT cut-out below erase only the colour fill
                // drawn inside it, not the content already on the canvas.
                saveLayer(rect, paint)
                drawRoundRect(
                    rect.left,
                    rect.top,
                    rect.right,
                    rect.bottom,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )

                // With DST_OUT, the next shape removes the fill wherever it has alpha, and the
                // blur softens the edge of the hole.
                paint.asFrameworkPaint().apply {
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

                    // Only a positive radius adds a blur; otherwise the cut-out has a hard edge.
                    if (blurRadius.toPx() > 0F) {
                        maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
                    }
                }

                // A positive offset moves the left or top edge of the cut-out inward, and a
                // negative one moves the right or bottom edge. For a 100px-wide box with offsetX =
                // 4px, the hole spans 4..100, leaving a 4px band of shadow on the left.
                val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
                val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
                val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
                val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom

                // Under DST_OUT only the source alpha matters, so opaque black erases fully.
                paint.color = Color.Black

                // Each edge is pulled in by half the stroke width; strokeWidth = 2px moves every
                // side in by 1px.
                drawRoundRect(
                    left + strokeWidth.toPx() / 2,
                    top + strokeWidth.toPx() / 2,
                    right - strokeWidth.toPx() / 2,
                    bottom - strokeWidth.toPx() / 2,
                    cornerRadius.toPx(),
                    cornerRadius.toPx(),
                    paint
                )

                paint.asFrameworkPaint().apply {
                    xfermode = null
                    maskFilter = null
                }
                // The restore composites the layer, now just the edge band, onto the canvas.
                restore()
            }
        }
    }
}

class InnerShadowDrawTest(
    private val cornerRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val blurRadius: Dp,
    private val color: Color,
    private val strokeWidth: Dp
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {

        drawScope.run {

            drawContext.canvas.apply {

                // The size grows by the corner radius in each dimension: 100×50 with an 8px radius
                // gives 108×58.
                val rect = drawContext.run{
                    Size(cornerRadius.toPx() + size.width, cornerRadius.toPx() + size.height)
                }
                val paint = androidx.compose.ui.graphics.Paint()

                paint.asFrameworkPaint().apply {
                    // With zero offsets, the rectangle starts one corner radius outside the
                    // top-left: for the example above it spans -8..108 by -8..58.
                    val left = -cornerRadius.toPx() + offsetX.toPx()
                    val top = -cornerRadius.toPx() + offsetY.toPx()
                    val right = rect.width
                    val bottom = rect.height

                    // A blur is added for any non-zero blurRadius.
                    if(blurRadius != 0.dp){
                        maskFilter = (BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL))
                    }

                    // The colour is set on the framework paint that backs the Compose paint passed
                    // below.
                    this.color = this@InnerShadowDrawTest.color.toArgb()

                    // The corner radii here come from strokeWidth, not cornerRadius.
                    drawRoundRect(
                        left ,
                        top ,
                        right,
                        bottom ,
                        this@InnerShadowDrawTest.strokeWidth.toPx(),
                        this@InnerShadowDrawTest.strokeWidth.toPx(),
                        paint
                    )

                }
            }
        }
    }
}
