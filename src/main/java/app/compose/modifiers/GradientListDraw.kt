/*
 * Fills the whole draw area once per list item, reading each item's type and colours by cast at
 * draw time. Only radial brushes get a centre and radius computed here.
 */
package app.compose.modifiers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Paints each (GradientType, List<Color>) pair of [items] over the whole scope, in list order, so
 * later pairs cover earlier ones. A radial gradient's centre and radius come from its position.
 */
internal fun DrawScope.drawGradientList(items: List<*>) {
    val width = size.width
    val height = size.height
    for ((index, item) in items.withIndex()) {
        // An item that is not a Pair, or whose first part is not a GradientType, throws
        // ClassCastException mid-draw; an empty list draws nothing.
        val stop = item as Pair<*, *>
        val gradientType = stop.first as GradientType
        @Suppress("UNCHECKED_CAST")
        val colors = stop.second as List<Color>
        val brush = when (gradientType) {
            GradientType.LINEAR -> Brush.horizontalGradient(colors)
            GradientType.VERTICAL -> Brush.verticalGradient(colors)
            // The slot is the item's index in the whole list, not its index among radial items: in
            // [LINEAR, RADIAL] the radial item takes slot 1's geometry.
            GradientType.RADIAL -> when (index) {
                // For a 200×100 area: centre (30.4, 50), radius max(169.6, 92.19) = 169.6.
                0 -> Brush.radialGradient(
                    colors = colors,
                    center = Offset(x = width * 0.1520f, y = height * 0.5000f),
                    radius = maxOf(width * 0.8480f, height * 0.9219f),
                )
                1 -> Brush.radialGradient(
                    colors = colors,
                    center = Offset(x = width * 0.5000f, y = 0f),
                    radius = maxOf(width, height) * 0.5f,
                )
                // For a 200×100 area: centre (26.9, 100) on the bottom edge, radius max(76.76,
                // 88.28) = 88.28.
                2 -> Brush.radialGradient(
                    colors = colors,
                    center = Offset(x = width * 0.1345f, y = height),
                    radius = maxOf(width * 0.3838f, height * 0.8828f),
                )
                else -> Brush.radialGradient(
                    colors = colors,
                    center = Offset(width / 2f, height / 2f),
                    radius = maxOf(width, height) / 2f,
                )
            }
        }
        drawRect(brush = brush, size = size)
    }
}
