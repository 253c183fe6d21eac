/*
 * Launches a coroutine in the receiving scope that turns winEventChannel elements into actions for
 * sendAction until that scope is cancelled.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun CoroutineScope.observeWinEvents(model: BCWidgetViewModel) {
    // receiveAsFlow takes elements out of the channel as they are collected, so an event consumed
    // here is not delivered to any other receiver.
    WinEventFlow(model.gameWssManager.winEventChannel.receiveAsFlow())
        .onEach(model::sendAction)
        .launchIn(this)
}
