/*
 * Turns each upstream value into a NetworkUpdated action holding it as NetworkStatus; values of
 * other types make the cast throw.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.manager.network.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusMapCollector<T>(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(HomeAction.Internal.NetworkUpdated(status = value as NetworkStatus))
    }
}
