/*
 * Launches a collection in the receiver scope that hands each new-round signal to the view model
 * as an action.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeNewRounds(model: RHWidgetViewModel) {
    NewRoundFlow(model.gameWssManager.newRoundEvent)
        .onEach(model::sendAction)
        .launchIn(this)
}
