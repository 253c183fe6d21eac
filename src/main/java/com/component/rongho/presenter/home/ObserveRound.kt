/*
 * Wraps each round emitted by gameWssManager in a RoundUpdated action and dispatches it through
 * sendAction within scope.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeRound(scope: CoroutineScope) {
  gameWssManager.round
    .map { HomeAction.Internal.RoundUpdated(it) }
    .onEach(::sendAction)
    .launchIn(scope)
}
