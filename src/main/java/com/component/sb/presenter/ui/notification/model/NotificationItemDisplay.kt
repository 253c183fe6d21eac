/*
 * One notification row for display, with its id, content and date all kept as plain strings.
 */
package com.component.sb.presenter.ui.notification.model

data class NotificationItemDisplay(val id : String, val content: String, val date : String) {
}
