/*
 * Relays each network status emitted by networkStatusManager to sendAction as a NetworkUpdated
 * action; collection lasts as long as scope.
 */
package com.component.rongho.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeNetworkStatus(scope: CoroutineScope) {
  networkStatusManager.networkStatus
    .map { HomeAction.Internal.NetworkUpdated(it) }
    .onEach(::sendAction)
    .launchIn(scope)
}
