package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Maps the game histories to actions, hands each one to the view model
 * and keeps collecting in the given scope.
 */
internal class HomeViewModelObserveData26(
    private val viewModel: HomeViewModel
) {
    @Suppress("SpellCheckingInspection")
    suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once; collection runs in scope until it is cancelled, one action per
        // histories value.
        viewModel.gameWssManager.histories
            .map { HomeAction.Internal.HistoriesUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(scope)
    }
}
