/*
 * Extensions that walk a Context's wrapper chain to its ComponentActivity and act on that
 * activity's window, plus a clipboard helper. KeepOnScreen and showSystemBars both go through
 * findComponentActivity and do nothing when the chain holds no ComponentActivity. KeepOnScreen
 * must be called from composition, because it registers a DisposableEffect tied to the caller's
 * place in the tree.
 */
package app.compose.modifiers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import effects.KeepScreenOnDisposable

@Composable
fun Context.KeepOnScreen() {
    // Returning here skips the effect entirely, so no flag is set for contexts without an
    // activity.
    val componentActivity = findComponentActivity() ?: return

    // Keyed on the activity so recompositions reuse one lambda; it sets the flag when the effect
    // enters, and the returned KeepScreenOnDisposable is what the effect runs on disposal.
    val callback: DisposableEffectScope.() -> DisposableEffectResult = remember(componentActivity) {
        { componentActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); KeepScreenOnDisposable(componentActivity) }
    }

    // The Unit key means the effect runs once per entry into composition and is not restarted when
    // recomposition happens.
    DisposableEffect(Unit, callback)
}

fun Context.copyToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * ComponentActivity is itself a ContextWrapper, so its branch must come first; the recursion
 * follows baseContext until it reaches an activity or a non-wrapper context.
 */
fun Context.findComponentActivity(): ComponentActivity? {
    return when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.findComponentActivity()
        else -> null
    }
}

fun Context.showSystemBars(type: Int) {
    val window = findComponentActivity()?.window ?: return
    // Content is laid out inside the system bars again before they are shown.
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, window.decorView).show(type)
}
