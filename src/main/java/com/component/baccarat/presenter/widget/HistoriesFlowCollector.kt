/*
 * Forwards every Histories value downstream as a HistoriesUpdated action, so a slow downstream
 * also suspends the upstream emitter.
 */
package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesFlowCollector(
    private val downstream: FlowCollector<BCRWidgetAction>,
) : FlowCollector<Histories> {

    override suspend fun emit(value: Histories) {
        downstream.emit(BCRWidgetAction.Internal.HistoriesUpdated(value))
    }
}
