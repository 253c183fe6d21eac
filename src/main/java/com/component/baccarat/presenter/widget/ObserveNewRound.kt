/*
 * Forwards each new-round event from the game manager to the view model as a NewRound action.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CoroutineScope.observeNewRound(model: BCRWidgetViewModel) {
    val newRoundEvent = model.gameWssManager.newRoundEvent
        .let { NewRoundFlow(it) }

    newRoundEvent.onEach(model::sendAction).launchIn(this)
}
