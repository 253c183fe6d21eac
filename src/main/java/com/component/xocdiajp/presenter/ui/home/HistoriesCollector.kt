/*
 * Subscribes the view model to model.gameWssManager.histories, mapping the stream with
 * HistoriesMapFlow and handing each item to a HistoriesActionHandler bound to the same model.
 */
package com.component.xocdiajp.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HistoriesCollector(
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val histories = model.gameWssManager.histories
        val actions = HistoriesMapFlow(histories)
        val sink = HistoriesActionHandler(model)
        // launchIn returns at once; collection keeps running until scope is cancelled.
        actions.onEach { sink(it as HomeAction) }.launchIn(scope)
    }
}
