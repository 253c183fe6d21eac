/*
 * Clips content to an outline with straight top and left edges, a right edge that leans inward by
 * slant from top to bottom, and curved top-right and bottom-right corners of size cornerRadius.
 * The path is rebuilt from the current pixel size on each call.
 */
package com.component.sb.presenter.ui.common

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RoundedParallelogram(private val slant: Float, private val cornerRadius: Float) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val width = size.width
        val height = size.height

        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(width - cornerRadius, 0f)
            quadraticTo(width, 0f, width, cornerRadius)
            // With width 100, height 40, slant 7 and radius 2, this runs from (100, 2) to (93,
            // 38).
            lineTo(width - slant, height - cornerRadius)
            quadraticTo(width - slant, height, width - slant - cornerRadius, height)
            lineTo(0f, height)
            quadraticTo(0f, height, 0f, height - cornerRadius)
            lineTo(0f, 0f)
            close()
        }

        return Outline.Generic(path)
    }
}
