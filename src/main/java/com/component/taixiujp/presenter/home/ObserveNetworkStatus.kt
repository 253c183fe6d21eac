/*
 * Sends each networkStatusManager networkStatus value to this view model as a NetworkUpdated
 * action.
 */
package com.component.taixiujp.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeNetworkStatus(scope: CoroutineScope) {
    networkStatusManager.networkStatus
        .map(HomeAction.Internal::NetworkUpdated)
        .onEach(SendActionReference(this)::invoke)
        .launchIn(scope)
}
