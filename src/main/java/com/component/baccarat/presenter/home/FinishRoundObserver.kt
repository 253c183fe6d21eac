/*
 * Turns each finishRoundEvent emission into a payload-free FinishRound action and sends it to the
 * view model.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Collection runs until this scope is cancelled or the event flow completes.
 */
internal fun CoroutineScope.observeFinishRound(model: HomeViewModel) {
  model.gameWssManager.finishRoundEvent
    .map { HomeAction.Internal.FinishRound }
    .onEach(model::sendAction)
    .launchIn(this)
}
