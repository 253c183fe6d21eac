/*
 * Forwards each game round emission to the home view model as an internal round-updated action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class RoundObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * launchIn starts collecting in the receiver scope and returns without waiting for the flow to
     * end.
     */
    suspend fun CoroutineScope.observe() {
        viewModel.gameWssManager.round
            .map { HomeAction.Internal.RoundUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(this)
    }
}
