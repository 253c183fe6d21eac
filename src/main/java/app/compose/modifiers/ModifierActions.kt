package app.compose.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/**
 * The click of [debounceClickable]: a click within [delayMillis] of the last accepted one is dropped;
 * an accepted click clears the focus, hides the keyboard and runs [action].
 */
class DebounceClickAction(
    private val delayMillis: Long,
    private val scope: CoroutineScope,
    private val lastClickTime: MutableState<Long>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.value < delayMillis) return
        lastClickTime.value = now
        focusManager.clearFocus()
        keyboardController?.hide()
        action()
    }
}

/**
 * Paints each (GradientType, List<Color>) pair over the whole area, in list order; a radial
 * gradient's centre and radius come from its position in the list.
 */
fun DrawScope.drawGradientLayers(items: List<*>) {
    val width = size.width
    val height = size.height
    for ((index, item) in items.withIndex()) {
        val stop = item as Pair<*, *>
        val gradientType = stop.first as GradientType
        @Suppress("UNCHECKED_CAST")
        val colors = stop.second as List<Color>
        val brush = when (gradientType) {
            GradientType.LINEAR -> Brush.horizontalGradient(colors)
            GradientType.VERTICAL -> Brush.verticalGradient(colors)
            GradientType.RADIAL -> when (index) {
                0 -> Brush.radialGradient(colors, Offset(width * 0.1520f, height * 0.5000f), maxOf(width * 0.8480f, height * 0.9219f))
                1 -> Brush.radialGradient(colors, Offset(width * 0.5000f, 0f), maxOf(width, height) * 0.5f)
                2 -> Brush.radialGradient(colors, Offset(width * 0.1345f, height), maxOf(width * 0.3838f, height * 0.8828f))
                else -> Brush.radialGradient(colors, Offset(width / 2f, height / 2f), maxOf(width, height) / 2f)
            }
        }
        drawRect(brush = brush, size = size)
    }
}
