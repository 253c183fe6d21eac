package com.component.xocdia.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

// Wraps each network status in a NetworkUpdated action before passing it on.
internal class NetworkStatusCollector<T>(
    val collector: FlowCollector<HomeAction>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Smart-casts value; a value that is not a NetworkStatus throws here instead of being
        // forwarded.
        value as NetworkStatus
        HomeAction.Internal.NetworkUpdated(value).also { action ->
            collector.emit(action)
        }
    }
}
