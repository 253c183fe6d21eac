/*
 * Builds a linear gradient shader at any angle across a box of any size. The angle is normalized
 * once at construction, and each createShader call projects the box diagonal onto the gradient
 * direction so the start and end points sit symmetrically around the center. Equality and hashing
 * use colors, normalized angle and tile mode.
 */
package app.ui.util

import android.graphics.Shader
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

class AngledGradientBrush(
    private val colors: List<Color>,
    private val tileMode: TileMode,
    angle: Float
) : ShaderBrush() {
    /**
     * Maps any input into [0, 360): -90 becomes (-90 % 360 + 360) % 360 = 270, and 450 becomes 90.
     */
    val angle = (angle % 360 + 360) % 360

    private val angleRadians = Math.toRadians(this.angle.toDouble()).toFloat()

    override fun createShader(size: Size): Shader {
        val width = size.width
        val height = size.height
        val diagonal = sqrt((width.pow(2) + height.pow(2)))
        val angleBetweenDiagonalAndWidth = acos((width / diagonal))
        // Between 90 and 180 or 270 and 360 the direction lies nearest the other diagonal, so the
        // angle is mirrored with PI minus the angle.
        val angleForLength = if (angle > 90f && angle < 180f || angle > 270f && angle < 360f) {
            PI.toFloat() - angleRadians - angleBetweenDiagonalAndWidth
        } else {
            angleRadians - angleBetweenDiagonalAndWidth
        }
        // Half the diagonal's projection on the gradient direction: for a 100 by 100 box at angle
        // 0, the diagonal is 141.4 and the offset is 45 degrees, giving cos(-45) * 141.4 / 2 = 50.
        val gradientLine = abs(cos(angleForLength) * diagonal) / 2
        val xComponent = gradientLine * cos(angleRadians)
        val yComponent = gradientLine * sin(angleRadians)
        val center = size.center
        // Y is negated because screen y grows downward, so at 90 degrees the gradient runs from
        // bottom to top.
        val startPoint = center + Offset(-xComponent, yComponent)
        val endPoint = center + Offset(xComponent, -yComponent)
        return LinearGradientShader(startPoint, endPoint, colors, tileMode = tileMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AngledGradientBrush) return false
        if (colors != other.colors) return false
        if (angle != other.angle) return false
        if (tileMode != other.tileMode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result // stops are always null
        result = 31 * result + angle.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinearGradient(colors=$colors, stops=null, angle=$angle, tileMode=$tileMode)"
    }
}
