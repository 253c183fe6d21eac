/*
 * Feeds each histories value from gameWssManager to sendAction as a HistoriesUpdated action,
 * collecting until the given scope is cancelled.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeHistories(scope: CoroutineScope) {
  gameWssManager.histories
    .map { HomeAction.Internal.HistoriesUpdated(it) }
    .onEach(::sendAction)
    .launchIn(scope)
}
