/*
 * Wraps each received NetworkStatus in a NetworkUpdated action and forwards it, suspending until
 * the wrapped home-screen collector accepts it.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

class NetworkStatusMapCollector<T>(
    private val collector: FlowCollector<HomeScreenAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(HomeScreenAction.Internal.NetworkUpdated(value as NetworkStatus))
    }
}
