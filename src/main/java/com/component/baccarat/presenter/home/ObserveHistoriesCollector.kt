/*
 * Collects gameWssManager.histories in the given scope, wrapping each value as HistoriesUpdated
 * and sending it to the view model in arrival order.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveHistoriesCollector(private val viewModel: HomeViewModel) {
    fun collect(scope: CoroutineScope) {
        viewModel.gameWssManager.histories
            .let(::HistoriesFlowMap)
            .onEach(ObserveHistoriesActionSender(viewModel)::invoke)
            .launchIn(scope)
    }
}
