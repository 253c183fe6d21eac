/*
 * A one-off event that asks the screen to open match details.
 */
package com.component.sb.presenter.ui.home.notification

sealed class MatchNotificationSettingEvent {
    data object NavigateToMatchDetail : MatchNotificationSettingEvent()
}
