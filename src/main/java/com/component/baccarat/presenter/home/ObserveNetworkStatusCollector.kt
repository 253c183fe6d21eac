/*
 * Starts collecting networkStatusManager.networkStatus in the given scope, sending each status to
 * the view model as a NetworkUpdated action.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ObserveNetworkStatusCollector(private val viewModel: HomeViewModel) {
    fun collect(scope: CoroutineScope) {
        // onEach suspends per action, so a slow sendAction delays reading the next status.
        viewModel.networkStatusManager.networkStatus
            .let(::NetworkStatusFlowMap)
            .onEach(ObserveNetworkStatusActionSender(viewModel)::invoke)
            .launchIn(scope)
    }
}
