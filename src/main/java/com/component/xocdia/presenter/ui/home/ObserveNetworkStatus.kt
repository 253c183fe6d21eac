/*
 * Collects network statuses in the given scope and forwards each NetworkUpdated action to the view
 * model.
 */
package com.component.xocdia.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun HomeViewModel.observeNetworkStatus(scope: CoroutineScope) {
    NetworkStatusFlow(networkStatusManager.networkStatus)
        .onEach(ObserveNetworkSendAction(this))
        .launchIn(scope)
}
