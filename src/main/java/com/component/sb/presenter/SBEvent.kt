/*
 * Sealed events that open chat with a message, or show or hide the one-touch placing notification.
 */
package com.component.sb.presenter

sealed class SBEvent {
    data class NavigateToChatScreen(
        val message: String,
        val metadata: String
    ) : SBEvent()
    data class ShowOneTouchPlacingNotification(val show: Boolean) : SBEvent()
}
