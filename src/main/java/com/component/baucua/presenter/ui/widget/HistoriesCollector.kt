/*
 * Casts each upstream value to Histories, wraps it in a HistoriesUpdated action and emits it to
 * the downstream collector.
 */
package com.component.baucua.presenter.ui.widget

import com.component.baucua.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesCollector<T>(private val downstream: FlowCollector<BCWidgetAction>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(BCWidgetAction.Internal.HistoriesUpdated(value as Histories))
    }
}
