/*
 * Tracks soft-keyboard visibility from the root window insets and rechecks it on every global
 * layout. rememberKeyboardVisibility exposes the state as a StateFlow for composables.
 * listenKeyboard calls back on each shown-to-hidden change of a plain view and follows the view's
 * attach and detach.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Missing root insets, as on a detached view, count as hidden.
 */
private fun View.isKeyboardVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

/** Whether the soft keyboard is shown, updated on every layout of the window while composed. */
@Composable
fun rememberKeyboardVisibility(): StateFlow<Boolean> {
    val view = LocalView.current
    // The flow is seeded with the current state, so collectors see a value before the first layout
    // pass.
    val visible = remember(view) { MutableStateFlow(view.isKeyboardVisible()) }
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            visible.value = view.isKeyboardVisible()
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return visible
}

/**
 * Calls onHidden each time the soft keyboard goes from shown to hidden while the view is
 * attached to its window.
 */
fun listenKeyboard(view: View, context: Context, onHidden: () -> Unit) {
    // shown holds the last seen state, so onHidden fires only on a transition and not on every
    // layout while the keyboard is hidden.
    var shown = view.isKeyboardVisible()
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val now = view.isKeyboardVisible()
        if (shown && !now) onHidden()
        shown = now
    }
    // The listener is added now only if the view is attached; otherwise the attach callback adds
    // it.
    if (view.isAttachedToWindow) view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The state is sampled again on attach, so a change that happened while detached does
            // not fire onHidden.
            shown = view.isKeyboardVisible()
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    })
}
