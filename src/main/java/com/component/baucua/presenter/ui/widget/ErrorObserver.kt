/*
 * Launches a coroutine in the receiving scope that turns channelError values into actions and
 * hands each to sendAction until the scope is cancelled.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.observeErrors(model: BCWidgetViewModel) {
    ErrorFlow(model.gameWssManager.channelError)
        .onEach(model::sendAction)
        .launchIn(this)
}
