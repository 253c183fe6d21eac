/*
 * Forwards each value downstream wrapped as a WinEventUpdated home action.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.flow.FlowCollector
import com.component.baccarat.data.model.WinEvent

class WinEventMappingCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-WinEvent value makes this cast throw.
        collector.emit(HomeAction.Internal.WinEventUpdated(value as WinEvent))
    }
}
