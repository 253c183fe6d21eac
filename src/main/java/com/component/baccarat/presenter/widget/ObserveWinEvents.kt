/*
 * Drains the win-event channel into the view model as WinEventUpdated actions.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.observeWinEvents(model: BCRWidgetViewModel) {
    // consumeAsFlow consumes the channel and can be collected just once; a second collect throws.
    val winEvents = model.gameWssManager.winEventChannel
        .consumeAsFlow()
        .let { WinEventFlow(it) }

    winEvents.onEach(model::sendAction).launchIn(this)
}
