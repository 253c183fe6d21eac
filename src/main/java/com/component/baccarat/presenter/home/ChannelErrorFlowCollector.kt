/*
 * Adapts a collector of home actions to accept nullable errors, wrapping each value, null
 * included, in ErrorUpdated.
 */
package com.component.baccarat.presenter.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelErrorFlowCollector(private val downstream: FlowCollector<HomeAction>) : FlowCollector<Error?> {
    override suspend fun emit(value: Error?) {
        downstream.emit(HomeAction.Internal.ErrorUpdated(value))
    }
}
