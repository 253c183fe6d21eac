/*
 * Turns each histories emission from gameWssManager into a HistoriesUpdated action and sends it to
 * the view model.
 */
package com.component.xocdia.presenter.ui.widget

import com.component.xocdia.presenter.ui.widget.XDWidgetAction.Internal.HistoriesUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun XDWidgetViewModel.observeHistories(scope: CoroutineScope) {
    // Collection keeps running until scope is cancelled or the flow completes.
    gameWssManager.histories.map { HistoriesUpdated(it) }.onEach(this::sendAction).launchIn(scope)
}
