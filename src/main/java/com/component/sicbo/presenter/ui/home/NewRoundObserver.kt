/*
 * Sends the view model a NewRound action for each gameWssManager new-round event, ignoring the
 * event's value.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Observes new-round signals and emits [HomeAction.Internal.NewRound].
 */
class NewRoundObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * Returns at once because collection runs in scope, and each call adds another collector.
     */
    suspend fun observe(scope: CoroutineScope) {
        viewModel.gameWssManager.newRoundEvent
            .map {
                HomeAction.Internal.NewRound
            }.onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
