/*
 * Maps each newRoundEvent emission to a NewRound action, discarding its value, and forwards it to
 * the view model.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeNewRound(model: HomeViewModel) {
  model.gameWssManager.newRoundEvent
    .map { HomeAction.Internal.NewRound }
    .onEach(model::sendAction)
    .launchIn(this)
}
