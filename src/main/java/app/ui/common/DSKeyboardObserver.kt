package app.ui.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity

@Composable
fun DSKeyboardObserver(
    onKeyboardVisibilityChanged: (Boolean) -> Unit
) {
    val density = LocalDensity.current
    // The bottom IME inset is in pixels, and this re-reads as the keyboard moves.
    val imeHeight = WindowInsets.ime.getBottom(density)

    // The keyboard is visible while the IME inset is non-zero
    val isKeyboardVisible = imeHeight > 0

    // Trigger callback when keyboard visibility changes
    LaunchedEffect(isKeyboardVisible) {
        // Runs on first composition and again only when the Boolean flips, not on every height
        // change.
        onKeyboardVisibilityChanged(isKeyboardVisible)
    }
}
