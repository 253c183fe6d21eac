/*
 * Wraps each userBeAmounts emission from gameWssManager in an internal BeResultUpdated action and
 * sends it to the model.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.observeUserBeAmounts(model: BCWidgetViewModel) {
    // Emissions are sent in order, and collection stops when this scope is cancelled.
    model.gameWssManager.userBeAmounts.map { userBeAmounts -> BCWidgetAction.Internal.BeResultUpdated(userBeAmounts) }
        .onEach(model::sendAction).launchIn(this)
}
