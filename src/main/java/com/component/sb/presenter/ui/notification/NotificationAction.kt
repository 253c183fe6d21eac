/*
 * Closed base type for notification screen actions; its subclasses must be declared in this same
 * package and module.
 */
package com.component.sb.presenter.ui.notification

sealed class NotificationAction
