/*
 * Sends the view model a FinishRound action for each gameWssManager finish-round event, ignoring
 * the event's value.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Observes [GameWssManager.finishRoundEvent] and emits [HomeAction.Internal.FinishRound].
 */
class FinishRoundObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * launchIn starts collection in scope and returns at once, so calling this again adds a
     * collector and duplicates every action.
     */
    suspend fun observe(scope: CoroutineScope) {
        viewModel.gameWssManager.finishRoundEvent
            .map {
                HomeAction.Internal.FinishRound
            }.onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
