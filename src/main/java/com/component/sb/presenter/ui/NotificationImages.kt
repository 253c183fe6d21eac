/*
 * Both notification icons, plain and empty, sit under the profile/ folder.
 */
package com.component.sb.presenter.ui

/**
 * Notification art paths (assets).
 */
object NotificationImages {
    const val icNotification = "profile/ic_notification.svg"
    const val icEmptyNotification = "profile/ic_empty_notification.svg"
}
