/*
 * Modifier extensions for drawing behind content and for tap handling. debounceClickable and
 * hideKeyboardOnTap use composed, so each element that applies them gets its own remembered state:
 * coroutine scope, interaction source and, for debounceClickable, a last-click timestamp. Clicks
 * in debounceClickable are routed through DebounceClickAction, which also receives the focus
 * manager and keyboard controller. The two draw helpers hand their work to drawGradientLayers and
 * drawResourceStretched on every draw pass.
 */
package app.compose.modifiers

import android.content.Context
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlinx.coroutines.launch

/**
 * The list, possibly null, is passed through unchanged, and the drawing is appended after the
 * existing chain.
 */
fun Modifier.drawBehindList(images: List<*>?): Modifier = this.then(
    Modifier.drawBehind { drawGradientLayers(images) }
)

/**
 * Thêm [Modifier] click và debounce công việc trong [onClick] trong [delayMillis]
 */
fun Modifier.debounceClickable(
    enabled: Boolean = true,
    delayMillis: Long = 500L,
    disableIndication: Boolean = false,
    onClick: () -> Unit,
): Modifier = composed {
    // Remembered without keys, so when debouncedOnClick is rebuilt the new action shares this
    // timestamp and the debounce window carries over.
    val lastClickTime = remember { mutableStateOf(0L) }
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // With a null indication, clicks still fire but show no visual feedback.
    val indication = if (disableIndication) null else LocalIndication.current
    // If any key changes, a new DebounceClickAction is built; it still reads and writes the same
    // lastClickTime.
    val debouncedOnClick = remember(delayMillis, scope, true, focusManager, keyboardController, onClick) {
        DebounceClickAction(
            delayMillis = delayMillis,
            scope = scope,
            lastClickTime = lastClickTime,
            focusManager = focusManager,
            keyboardController = keyboardController,
            action = onClick,
        )
    }

    // When enabled is false, the element takes no clicks at all, so the debounced action never
    // runs.
    clickable(
        enabled = enabled,
        interactionSource = interactionSource,
        indication = indication,
        onClick = debouncedOnClick,
    )
}

/**
 * The context is handed to the draw call so it can load the resource, which is drawn behind the
 * content on each draw.
 */
fun Modifier.drawBehindResource(
    context: Context,
    resId: Int,
) = drawBehind(
    { drawResourceStretched(context, resId) }
)

/**
 * Ẩn [SoftwareKeyboard] khi nhấp bên ngoài [EditText]
 */
fun Modifier.hideKeyboardOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the scope and both controllers so the lambda is rebuilt only when one of them
    // changes; the keyboard controller can be null, in which case only focus is cleared.
    val onClick: () -> Unit = remember(scope, focusManager, keyboardController) {
        { scope.launch { focusManager.clearFocus(true); keyboardController?.hide() } }
    }

    // focusable() comes before clickable so the element itself can take focus, and the null
    // indication keeps taps on the background invisible.
    focusable().clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick,
    )
}
