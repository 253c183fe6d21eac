package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * [HomeViewModel.observeUserBeAmounts]
 * Wraps each list of user bet amounts from [HomeViewModel.gameWssManager] in a
 * [HomeAction.Internal.BeResultUpdated] and sends it through [HomeViewModel.sendAction], collecting in [scope].
 */
internal fun HomeViewModel.observeUserBeAmounts(scope: CoroutineScope) {
    // Updates are sent in arrival order, each awaiting sendAction; an upstream failure ends
    // collection and propagates to scope.
    gameWssManager.getUserBeAmounts()
        .map { amounts -> HomeAction.Internal.BeResultUpdated(amounts) as HomeAction }
        .onEach(this::sendAction)
        .launchIn(scope)
}
