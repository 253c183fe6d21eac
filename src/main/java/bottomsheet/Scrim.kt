package bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The layer in [color] behind a bottom sheet; a tap on it that no child takes calls [onDismiss].
 */
@Composable
fun Scrim(
    modifier: Modifier,
    color: Color,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .background(color)
            .pointerInput(onDismiss) { detectTapGestures { onDismiss() } },
    ) {
        content()
    }
}
