package com.component.sb.presenter.ui.common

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

/**
 * A brush that creates a linear gradient.
 *
 * @param colors The colors to be distributed between. There must be at least 2 colors in the
 * list.
 * @param stops Positions of each colors in the gradient. If [stops] is `null`, it means
 * the colors are evenly spread out. If set, the positions are defined in the range `0.0 to 1.0` and
 * there must be exactly one offset per color. Note that once the first offset has a value above
 * `0.0`, all the offsets before will have the same value. Similarly, once the last offset has a
 * value below `1.0`, the remaining stops will take on the same final value.
 * @param tileMode The tiling mode. A linear gradient is defined for all values of x, but
 * still has a start and end point.
 * @param angle The angle of the gradient. If [cssAngle] is set to `false`, then 0deg points right
 * and 90deg points up. Else, css gradients representation is used (0deg is up, growing clockwise).
 * It is then internally converted to follow compose standard.
 * @param cssAngle Whether [angle] follows the CSS convention.
 */
@Immutable
internal class LinearGradient(
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val tileMode: TileMode = TileMode.Clamp,
    angle: Float = 0f,
    cssAngle: Boolean = false
) : ShaderBrush() {

    /**
     * Normalized angle in range `0` to `360` degrees. `0` degrees points right, `90` degrees points up.
     */
    private val normalizedAngle = if (cssAngle) (((90 - angle) % 360) + 360) % 360 else ((angle % 360) + 360) % 360

    /**
     * Angle in radians converted from [normalizedAngle] in degree.
     */
    private val angleInRadians = Math.toRadians(normalizedAngle.toDouble()).toFloat()

    /**
     * Calculate the start and end coordinate of the gradient color line, which passes through the center
     * of the composable at [normalizedAngle].
     */
    private fun getGradientCoordinates(size: Size): Pair<Offset, Offset> {
        // Diagonal length of the composable.
        val lineLength = sqrt(size.width.pow(2) + size.height.pow(2))

        // Angle between the diagonal and the horizontal edge of the composable.
        val alpha = acos(size.width / lineLength)

        // In the second and fourth quadrants the angle is mirrored so it is measured against the matching diagonal.
        val angle = if ((normalizedAngle > 90f && normalizedAngle < 180f) || (normalizedAngle > 270f && normalizedAngle < 360f)) {
            // Exactly 0, 90, 180 and 270 fall outside both ranges and are not mirrored.
            PI.toFloat() - angleInRadians
        } else {
            angleInRadians
        }

        // Angle between the gradient line and the diagonal.
        val omega = angle - alpha

        // Half the length of the diagonal projected onto the gradient line.
        val angledLineLength = abs(cos(omega) * lineLength) / 2

        // The offset between the center point of the rectangle and the end point along the gradient line.
        val xOffset = angledLineLength * cos(angleInRadians)
        val yOffset = angledLineLength * sin(angleInRadians)

        // Start and end lie on opposite sides of the center; y is negated since screen y grows downwards.
        val (startX, startY) = size.center + Offset(-xOffset, yOffset)
        val (endX, endY) = size.center + Offset(xOffset, -yOffset)

        return Pair(Offset(startX, startY), Offset(endX, endY))
    }

    /**
     * Called with the size being drawn, so the gradient line is recomputed to span the current
     * bounds.
     */
    override fun createShader(size: Size): Shader {
        // Worked example, 100×100 box: at 0° the diagonal is about 141.4, alpha and omega are 45°
        // and −45°, and the half length is 50, so the line runs from (0, 50) to (100, 50). At 45°
        // omega is 0 and the line runs corner to corner, from (0, 100) to (100, 0).
        val coordinates = getGradientCoordinates(size)

        // LinearGradientShader requires non-null stops to match colors one to one; a mismatch
        // fails here, when the shader is built for drawing, not when the brush is constructed.
        return LinearGradientShader(
            from = coordinates.first,
            to = coordinates.second,
            colors = colors,
            colorStops = stops,
            tileMode = tileMode
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradient) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        // Compares the normalized angle, not the raw input: angle 0 and 360, or CSS 0 and plain
        // 90, give equal brushes.
        if (normalizedAngle != other.normalizedAngle) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        // Uses the same four fields as equals; change both together so equal brushes hash alike.
        result = 31 * result + normalizedAngle.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        val colorsStr = colors.toString()
        val stopsStr = stops.toString()
        // Prints the normalized angle, so CSS 180 shows as 270.0.
        val angleStr = normalizedAngle.toString()
        val tileModeStr = tileMode.toString()
        return "LinearGradient(colors=$colorsStr, stops=$stopsStr, angle=$angleStr, tileMode=$tileModeStr)"
    }
}
