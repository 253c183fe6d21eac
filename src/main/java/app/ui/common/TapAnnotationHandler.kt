/*
 * Listens for taps on laid-out text and reports the item of the first HIGHLIGHT annotation at the
 * tapped character. This is the same lookup as branch 0 of EventCallbackDispatcher. Taps resolve
 * to nothing until the layout state has been set.
 */
package app.ui.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

class TapAnnotationHandler(
    private val state: MutableState<TextLayoutResult?>,
    private val text: AnnotatedString,
    private val onTextClick: (String) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps suspending and handling taps until the pointer input coroutine
        // is cancelled.
        detectTapGestures(
            onTap = { offset: Offset ->
                // Null until a layout result has been stored; only the first HIGHLIGHT
                // annotation at the tapped offset reaches onTextClick.
                state.value?.getOffsetForPosition(offset)?.let { position ->
                    text.getStringAnnotations("HIGHLIGHT", position, position).firstOrNull()?.let { onTextClick(it.item) }
                }
            },
        )
    }

}
