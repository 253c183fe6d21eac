/*
 * Turns each lastUserBeAmounts value into a LastUserBeAmountsUpdated action and passes it to
 * sendAction.
 */
package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private fun HomeViewModel.observeLastUserBeAmounts(scope: CoroutineScope) {
    // The returned Job is not kept, so collection stops only when the given scope is cancelled.
    gameWssManager.lastUserBeAmounts
        .map { HomeAction.Internal.LastUserBeAmountsUpdated(it) }
        .onEach(this::sendAction)
        .launchIn(scope)
}
