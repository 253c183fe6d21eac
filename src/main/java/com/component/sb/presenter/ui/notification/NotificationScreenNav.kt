/*
 * Adds a navigation destination, matched by the NotificationRoute type, that shows
 * NotificationScreen without passing it any arguments.
 */
package com.component.sb.presenter.ui.notification

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.component.sb.presenter.navigation.SBRootRouter

fun NavGraphBuilder.notificationScreen() {
    composable<SBRootRouter.NotificationRoute> {
        NotificationScreen()
    }
}
