/*
 * Turns each emitted value into a WinEventUpdated home action and passes it to the downstream
 * collector.
 */
package com.component.taixiujp.presenter.home

import com.component.taixiujp.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

@Suppress("ClassName")
class WinEventCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Smart-casts value; a value that is not a WinEvent throws ClassCastException.
        value as WinEvent
        downstream.emit(HomeAction.Internal.WinEventUpdated(value))
    }
}
