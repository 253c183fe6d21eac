/*
 * Single case carrying a message and metadata for navigating to the chat screen.
 */
package com.component.sb.presenter.ui.history

sealed class HistoryScreenEvent {
  data class NavigateToChatScreen(val message: String, val metadata: String) : HistoryScreenEvent()
}
