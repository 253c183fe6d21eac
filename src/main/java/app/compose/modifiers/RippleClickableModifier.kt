/*
 * Builds a modifier that clips to a rounded shape, shows an unbounded ripple in a given color and
 * runs a click handler debounced at a fixed 1000 ms through DebounceClickAction. The class only
 * holds the settings; its composable invoke operator must be called from composition, and the
 * remembered interaction source and last-click time belong to that call site.
 */
package app.compose.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

class RippleClickableModifier(
    private val shape: RoundedCornerShape,
    private val rippleColor: Color,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // Kept outside the keyed remember so the timestamp survives when the debounced action is
        // rebuilt.
        val lastClickTime = remember { mutableStateOf(0L) }
        val scope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // This local shadows the constructor's onClick for the rest of invoke; inside this
        // remember call the name still refers to the constructor callback.
        val onClick = remember(focusManager, keyboardController, 1000L, scope, onClick) {
            DebounceClickAction(
                delayMillis = 1000L,
                focusManager = focusManager,
                keyboardController = keyboardController,
                scope = scope,
                lastClickTime = lastClickTime,
                action = onClick
            )
        }

        // The clip comes first in the chain, so the ripple is confined to the shape even though it
        // is unbounded. Both calls share one interaction source, so presses seen by clickable
        // drive the ripple, and clickable draws no indication of its own.
        return modifier
            .clip(shape)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    color = rippleColor,
                ),
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                onClick = onClick,
            )
    }
}
