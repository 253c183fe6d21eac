package com.component.ldst.utils

import android.content.Context
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.core.content.ContextCompat

// Rotation 0 draws through drawBackgroundImage; any other rotation stretches the drawable over the whole draw area
class ResourceDrawFunction(
    private val context: Context,
    private val resource: Int,
    private val rotation: Int
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        return when (rotation) {
            // scope must be a DrawScope in both modes, or the cast throws.
            0 -> (scope as DrawScope).drawBackgroundImage(context, resource)
            else -> {
                val drawScope = scope as DrawScope
                // A missing drawable throws instead of drawing nothing.
                val drawable = ContextCompat.getDrawable(context, resource)
                    ?: throw IllegalArgumentException("Drawable resource not found for ID: $resource")

                val canvas = drawScope.drawContext.canvas
                // The bounds start at the draw area's origin, and width and height are truncated
                // to whole pixels.
                drawable.setBounds(
                    0,
                    0,
                    drawScope.size.width.toInt(),
                    drawScope.size.height.toInt()
                )
                drawable.draw(canvas.nativeCanvas)
            }
        }
    }
}
