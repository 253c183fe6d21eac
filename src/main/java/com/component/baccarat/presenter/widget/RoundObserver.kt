/*
 * Relays each round value from gameWssManager to the view model as an internal RoundUpdated
 * action.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private class RoundObserver(private val viewModel: BCRWidgetViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Collection runs in the given scope until that scope is cancelled, and invoke returns
        // without waiting for it.
        viewModel.gameWssManager.round.map { BCRWidgetAction.Internal.RoundUpdated(it) }
        .onEach(viewModel::sendAction).launchIn(scope)
    }
}
