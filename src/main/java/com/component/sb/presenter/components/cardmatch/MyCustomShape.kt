/*
 * Builds a pixel-radius outline along the right edge of the bounds and flips it top to bottom when
 * the direction is UP.
 */
package com.component.sb.presenter.components.cardmatch

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class MyCustomShape(val radius: Float,
                    val direction: CustomShapDirection = CustomShapDirection.UP
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // The path is flipped only when direction equals UP, which is also the default; any other
        // direction draws it as built.
        val triangleDirection = CustomShapDirection.UP
        val width = size.width
        val height = size.height
        // With width 80 and radius 4, the path curves from (76,0) to (80,4) and runs down to
        // (80,height). It then cuts diagonally back to (76,height-4), climbs to (76,0), steps left
        // to (72,0) and curls back to (76,4).
        val path = Path().apply {
            moveTo((width - radius), 0f)
            quadraticTo(width, 0f, width, radius)
            lineTo(width, height)
            lineTo((width - radius), (height - radius))
            lineTo((width - radius), 0f)
            lineTo((width - radius*2), 0f)
            quadraticTo(width - radius, 0f, (width - radius), radius)
            close()
        }

        val matrix = Matrix()
        if(direction == triangleDirection) {
            // Translating by -height and then scaling y by -1 maps each y to height-y, which moves
            // the tapered bottom to the top.
            matrix.apply {
                scale(x = 1f, y = -1f)
                translate(y = -height)
            }
        }

        // Fails early when the path is not backed by an android.graphics.Path
        path.asAndroidPath()
        path.transform(matrix)

        // A generic outline is used because the path is neither a rectangle nor a rounded
        // rectangle.
        return Outline.Generic(path = path)
    }
}
