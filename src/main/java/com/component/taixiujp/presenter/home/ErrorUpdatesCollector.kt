/*
 * Turns each emitted value into an ErrorUpdated home action and passes it to the downstream
 * collector.
 */
package com.component.taixiujp.presenter.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class ErrorUpdatesCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Smart-casts value; a value that is not an Error throws ClassCastException.
        value as Error
        downstream.emit(HomeAction.Internal.ErrorUpdated(value))
    }
}
