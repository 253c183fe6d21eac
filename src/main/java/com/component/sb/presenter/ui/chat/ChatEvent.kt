/*
 * Sealed chat event type with no subtypes, so no instance can exist.
 */
package com.component.sb.presenter.ui.chat

sealed class ChatEvent {
}
