/*
 * Outcomes for the navigation screen: close the component, open other screens, or go to chat
 * carrying its SBEvent.
 */
package com.component.sb.presenter.screen

import com.component.sb.presenter.SBEvent

sealed class AppNavEvent {
    data object CloseComponent: AppNavEvent()
    data object OpenVolta: AppNavEvent()
    data object OpenMatchDetail: AppNavEvent()
    data class NavigateToChat(val event: SBEvent.NavigateToChatScreen): AppNavEvent()
}
