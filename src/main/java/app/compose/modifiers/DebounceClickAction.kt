package app.compose.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of [debounceClickable]: clears the focus and hides the keyboard, then runs [action] on
 * [scope] unless the previous run started less than [delayMillis] ago.
 */
internal class DebounceClickAction(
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
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime.value >= delayMillis) {
            lastClickTime.value = currentTimeMillis
            scope.launch { action() }
        }
    }
}
