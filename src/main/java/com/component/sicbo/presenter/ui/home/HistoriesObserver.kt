/*
 * Forwards each game history update to the home view model as an internal histories-updated
 * action.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class HistoriesObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * Each call launches another collector in the receiver scope, so calling twice sends every
     * update twice.
     */
    suspend fun CoroutineScope.observe() {
        viewModel.gameWssManager.histories
            .map { HomeAction.Internal.HistoriesUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(this)
    }
}
