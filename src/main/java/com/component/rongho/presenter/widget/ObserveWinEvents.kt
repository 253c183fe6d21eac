/*
 * Forwards win events from a channel to the view model as actions, collecting within the receiver
 * scope.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

internal fun CoroutineScope.observeWinEvents(model: RHWidgetViewModel) {
    // receiveAsFlow delivers each channel element to only one collector.
    WinEventFlow(model.gameWssManager.winEventChannel.receiveAsFlow())
        .onEach(model::sendAction)
        .launchIn(this)
}
