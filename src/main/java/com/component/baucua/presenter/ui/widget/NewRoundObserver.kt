/*
 * Launches a coroutine in the receiving scope that turns newRoundEvent ticks into NewRound actions
 * and passes each to sendAction until cancellation.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.observeNewRounds(model: BCWidgetViewModel) {
    NewRoundFlow(model.gameWssManager.newRoundEvent)
        .onEach(model::sendAction)
        .launchIn(this)
}
