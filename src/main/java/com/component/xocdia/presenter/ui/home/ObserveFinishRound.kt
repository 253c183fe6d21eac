package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Turns each finish-round event from the game socket into [HomeAction.Internal.FinishRound]
 * and forwards it to sendAction in [scope].
 */
internal fun HomeViewModel.observeFinishRound(scope: CoroutineScope) {
    // The event's value is dropped. The returned Job is not kept, so collection ends only when
    // scope is cancelled.
    gameWssManager.finishRoundEvent
        .map { HomeAction.Internal.FinishRound }
        .onEach(this::sendAction)
        .launchIn(scope)
}
