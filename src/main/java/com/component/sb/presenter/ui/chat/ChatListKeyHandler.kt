/*
 * Key-event handler that returns true for every event, reporting each key as consumed.
 */
package com.component.sb.presenter.ui.chat

import androidx.compose.ui.input.key.KeyEvent

object ChatListKeyHandler : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        return event.nativeKeyEvent.let {
            true
        }
    }
}
