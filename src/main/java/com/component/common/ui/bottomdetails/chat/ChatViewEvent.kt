/*
 * Sealed root for chat view events; it declares no subtypes.
 */
package com.component.common.ui.bottomdetails.chat

sealed class ChatViewEvent {
}
