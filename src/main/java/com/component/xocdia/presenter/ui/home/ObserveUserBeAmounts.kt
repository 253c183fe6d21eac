/*
 * Wraps each userBeAmounts value in a BeResultUpdated action and passes it to sendAction.
 */
package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

private fun HomeViewModel.observeUserBeAmounts(scope: CoroutineScope) {
    // Collection lasts until the caller's scope is cancelled.
    gameWssManager.userBeAmounts
        .map { HomeAction.Internal.BeResultUpdated(it) }
        .onEach(this::sendAction)
        .launchIn(scope)
}
