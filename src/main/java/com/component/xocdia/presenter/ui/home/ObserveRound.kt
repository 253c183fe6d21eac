/*
 * Maps each round value straight to a RoundUpdated action and sends it to the view model while the
 * scope is active.
 */
package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeRound(scope: CoroutineScope) {
    gameWssManager
        .round
        .map { HomeAction.Internal.RoundUpdated(it) }
        .onEach { sendAction(it) }
        .launchIn(scope)
}
