/*
 * Forwards each round emission from the model's gameWssManager to the model as an internal
 * RoundUpdated action.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeRound(model: BCWidgetViewModel) {
    // launchIn returns at once, and collection runs in this scope until the scope is cancelled.
    model.gameWssManager.round.map { actual -> BCWidgetAction.Internal.RoundUpdated(actual) }.onEach(model::sendAction).launchIn(this)
}
