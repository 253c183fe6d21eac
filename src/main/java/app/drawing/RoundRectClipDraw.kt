/*
 * Used with drawWithCache. It builds a rounded-rectangle path matching the element's size and
 * returns a step that strokes that path behind the content. Because the path is made in the cache
 * scope, it is rebuilt when the size or state read there changes, not on every draw.
 */
package app.drawing

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

class RoundRectClipDraw(
    private val radius: Dp,
    private val color: Color,
    private val stroke: Stroke,
) :
        (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        var path: Path;
        return cacheScope.run {
            path = Path();
            val rect: Rect = Rect(Offset.Zero, size);
            // The corner radius is converted to px with the cache scope's density, and the same
            // value is used for x and y.
            var radiusPx: Float = radius.toPx();
            val roundRect: RoundRect =
                RoundRect(rect, CornerRadius(radiusPx, radiusPx));
            path.addRoundRect(roundRect);
            // The stroke is centred on the path, so half its width lies outside the element's
            // bounds.
            onDrawBehind { drawPath(path, color, style = stroke) };
        };
    }
}
