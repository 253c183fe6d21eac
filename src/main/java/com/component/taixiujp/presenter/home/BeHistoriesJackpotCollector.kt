/*
 * Turns each emitted value into a BeHistoriesJackpotUpdated home action and passes it to the
 * downstream collector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.BeJackpotHistory
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class BeHistoriesJackpotCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Smart-casts value; anything that is not a BeJackpotHistory throws ClassCastException.
        value as BeJackpotHistory
        downstream.emit(HomeAction.Internal.BeHistoriesJackpotUpdated(value))
    }
}
