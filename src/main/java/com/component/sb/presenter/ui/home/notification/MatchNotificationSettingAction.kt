/*
 * Sealed actions that the settings view model receives through handleAction.
 */
package com.component.sb.presenter.ui.home.notification

sealed class MatchNotificationSettingAction {
    sealed class Internal : MatchNotificationSettingAction()
}
