/*
 * Wraps every network status emission in an internal network-updated action and sends it to the
 * home view model.
 */
package com.component.sicbo.presenter.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class NetworkStatusObserver(
    private val viewModel: HomeViewModel,
) {
    /**
     * The returned Job is not kept, so collection stops only when the receiver scope is cancelled.
     */
    suspend fun CoroutineScope.observe() {
        viewModel.networkStatusManager.networkStatus
            .map { HomeAction.Internal.NetworkUpdated(it) }
            .onEach(viewModel::sendAction)
            .launchIn(this)
    }
}
