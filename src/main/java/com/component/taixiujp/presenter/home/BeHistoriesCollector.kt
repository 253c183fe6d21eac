/*
 * Turns each emitted value into a BeHistoriesUpdated home action and passes it to the downstream
 * collector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.BeHistory
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class BeHistoriesCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Smart-casts value for the next line; a value that is not a BeHistory throws
        // ClassCastException.
        value as BeHistory
        downstream.emit(HomeAction.Internal.BeHistoriesUpdated(value))
    }
}
