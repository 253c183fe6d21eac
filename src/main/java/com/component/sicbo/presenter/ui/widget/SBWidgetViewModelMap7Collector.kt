/*
 * Wraps each upstream value in a HistoriesUpdated action and emits it downstream, suspending until
 * the downstream collector accepts it.
 */
package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector
import com.component.sicbo.data.model.Histories

internal class SBWidgetViewModelMap7Collector<T>(private val downstream: FlowCollector<SBWidgetAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a Histories; another type or null makes the cast throw, which ends
        // collection.
        downstream.emit(SBWidgetAction.Internal.HistoriesUpdated(value as Histories))
    }
}
