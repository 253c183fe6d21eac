/*
 * Pointer-input handler with an empty body, so no gesture is detected or handled here.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object ChatListPointerHandler: PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
