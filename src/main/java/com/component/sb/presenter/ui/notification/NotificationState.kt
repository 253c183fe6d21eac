/*
 * Screen state that defaults to an empty notification list, which is the view model's initial
 * value.
 */
package com.component.sb.presenter.ui.notification

import com.component.sb.presenter.ui.notification.model.NotificationItemDisplay

data class NotificationState(val notifications: List<NotificationItemDisplay> = emptyList())
