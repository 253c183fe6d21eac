/*
 * Closed base type for notification events, which NotificationViewModel takes as its third type
 * argument.
 */
package com.component.sb.presenter.ui.notification

sealed class NotificationEvents
