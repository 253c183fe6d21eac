/*
 * Adapts a home action collector to accept network statuses, wrapping each status in
 * NetworkUpdated and suspending while the downstream collector handles it.
 */
package com.component.baccarat.presenter.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusFlowCollector(private val downstream: FlowCollector<HomeAction>) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        // Every source value yields exactly one action.
        downstream.emit(HomeAction.Internal.NetworkUpdated(value))
    }
}
