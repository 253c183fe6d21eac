package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Turns each new-round event from the game socket into [HomeAction.Internal.NewRound]
 * and forwards it to sendAction in [scope].
 */
internal fun HomeViewModel.observeNewRound(scope: CoroutineScope) {
    // Every event maps to the same NewRound action. Collection runs until scope is cancelled,
    // since the Job is discarded.
    gameWssManager.newRoundEvent
        .map { HomeAction.Internal.NewRound }
        .onEach(this::sendAction)
        .launchIn(scope)
}
