/*
 * Forwards each value downstream wrapped as a BeHistoriesUpdated home action.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.flow.FlowCollector
import com.component.baccarat.data.model.BeHistory

class BeHistoryMappingCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-BeHistory value makes this cast throw.
        collector.emit(HomeAction.Internal.BeHistoriesUpdated(value as BeHistory))
    }
}
