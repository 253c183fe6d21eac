/*
 * Pointer-input handler with an empty body, so it detects and handles no gestures itself.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object BlockedChatPointerHandler: PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
