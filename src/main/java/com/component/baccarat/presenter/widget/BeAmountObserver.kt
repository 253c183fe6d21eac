/*
 * Relays each userBeAmounts value from gameWssManager to the view model as an internal
 * BeResultUpdated action.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private class BeAmountObserver(private val viewModel: BCRWidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // launchIn returns at once, and collection keeps running until the passed scope is
        // cancelled.
        viewModel.gameWssManager.userBeAmounts.map {
            BCRWidgetAction.Internal.BeResultUpdated(it)
        }.onEach(viewModel::sendAction).launchIn(scope)
    }
}
