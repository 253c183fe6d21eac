/*
 * Wraps each upstream value in a WinEventUpdated action and emits it downstream, suspending until
 * the downstream collector accepts it.
 */
package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector
import com.component.sicbo.data.model.WinEvent

internal class SBWidgetViewModelMap6Collector<T>(private val downstream: FlowCollector<SBWidgetAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a WinEvent; another type or null makes the cast throw, which ends
        // collection.
        downstream.emit(SBWidgetAction.Internal.WinEventUpdated(value as WinEvent))
    }
}
