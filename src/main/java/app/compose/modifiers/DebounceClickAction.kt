package app.compose.modifiers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of [debounceClickable] and [RippleClickableModifier]: clears the focus and hides the
 * keyboard on every click, and runs [action] in [scope] only when [delayMillis] have passed since
 * the last click it ran.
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
        focusManager.clearFocus(true)
        keyboardController?.hide()
        val now = System.currentTimeMillis()
        if (now - lastClickTime.value >= delayMillis) {
            lastClickTime.value = now
            scope.launch { action() }
        }
    }
}

/** Paints each (GradientType, colours) pair of [items] over the whole area, in list order. */
internal fun DrawScope.drawGradientLayers(items: List<*>?) {
    val width = size.width
    val height = size.height
    for ((index, item) in items.orEmpty().withIndex()) {
        val stop = item as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        val colors = stop.second as List<Color>
        val brush = when (stop.first as GradientType) {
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

/** Stretches the drawable [resource] over the whole area; a missing drawable throws. */
internal fun DrawScope.drawResourceStretched(context: Context, resource: Int) {
    val drawable = ContextCompat.getDrawable(context, resource)
        ?: throw IllegalArgumentException("Drawable resource not found for ID: $resource")
    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
    drawable.draw(drawContext.canvas.nativeCanvas)
}
