/*
 * Forwards each histories emission from the socket manager to the widget model as a
 * HistoriesUpdated action.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private class ObserveHistoriesCoroutine(
    private val model: RHWidgetViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs in its own coroutine inside scope, so invoke finishes without waiting
        // for any emission.
        model.gameWssManager.histories
            .map { histories -> RHWidgetAction.Internal.HistoriesUpdated(histories) }
            .onEach(SendActionReference(model)).launchIn(scope)
    }
}
