/*
 * Paints a Compose linear gradient at any angle across its draw area. The angle is wrapped into
 * 0..360 once, at construction. Each createShader call turns the draw size into start and end
 * points whose line spans the whole box at that angle. It then passes those points, with the
 * colors and stops, to LinearGradientShader.
 */
package com.component.sb.utils

import android.graphics.Shader
import androidx.compose.runtime.Immutable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Immutable
class LinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    fromVertical: Boolean = false
) : ShaderBrush() {
    /**
     * Wraps any angle, negative ones included, into 0..360, so -30 becomes 330; with fromVertical
     * the angle is measured from vertical, so 0 becomes 90.
     */
    private val normalizedAngle = if (fromVertical) {
        ((90 - angle) % 360 + 360) % 360f
    } else {
        (angle % 360 + 360) % 360f
    }

    private val angleInRadians = Math.toRadians(normalizedAngle.toDouble()).toFloat()

    private fun getGradientCoordinates(size: Size): Pair<Offset, Offset> {
        val width = size.width
        val height = size.height
        val d = sqrt(width.pow(2) + height.pow(2))
        val theta = acos(width / d)

        // In the second and fourth quadrants the angle is mirrored so it is compared with the
        // diagonal that leans the same way; the bounds are strict, so 90, 180 and 270 are not
        // mirrored.
        val effectiveAngle = if ((normalizedAngle > 90f && normalizedAngle < 180f) ||
                (normalizedAngle > 270f && normalizedAngle < 360f)
        ) {
            PI.toFloat() - angleInRadians
        } else {
            angleInRadians
        }

        // Half the length of the gradient line so it spans the whole size at this angle
        val diagonal = abs(d * cos(effectiveAngle - theta)) / 2
        val dx = diagonal * cos(angleInRadians)
        val dy = diagonal * sin(angleInRadians)

        val center = size.center

        // Y is negated because screen y grows downward, so angles turn counterclockwise on screen:
        // a 100x100 box at 0 gives half-length 50, start (0,50) and end (100,50), while at 90 it
        // gives start (50,100) and end (50,0).
        val startCoordinates = center + Offset(-dx, dy)
        val endCoordinates = center + Offset(dx, -dy)

        return Pair(startCoordinates, endCoordinates)
    }

    override fun createShader(size: Size): Shader {
        val (start, end) = getGradientCoordinates(size)
        return LinearGradientShader(
            from = start,
            to = end,
            colors = colors,
            colorStops = stops,
            tileMode = tileMode
        )
    }

    /**
     * Compares the normalized angle, so 10 and 370 are equal, as are 0 with fromVertical and 90
     * without it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradient) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (normalizedAngle != other.normalizedAngle) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + normalizedAngle.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String =
        "LinearGradient(" +
                "colors=$colors, " +
                "stops=$stops, " +
                "angle=$normalizedAngle, " +
                "tileMode=$tileMode)"
}
