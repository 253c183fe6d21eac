/*
 * Hilt-injected view model typed over NotificationState, NotificationAction and
 * NotificationEvents, starting from a default state with no notifications.
 */
package com.component.sb.presenter.ui.notification

import app.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NotificationViewModel @Inject constructor() :
    BaseViewModel<NotificationState, NotificationAction, NotificationEvents>(NotificationState()) {
    override fun handleAction(action: NotificationAction) {

    }
}
