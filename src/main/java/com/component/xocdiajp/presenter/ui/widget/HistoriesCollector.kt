/*
 * Wraps each Histories value, null included, in a HistoriesUpdated action and emits it to the
 * downstream collector.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.xocdiajp.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesCollector(
    private val downstream: FlowCollector<XDJPWidgetAction>,
) : FlowCollector<Histories?> {
    override suspend fun emit(value: Histories?) =
        downstream.emit(XDJPWidgetAction.Internal.HistoriesUpdated(value))
}
