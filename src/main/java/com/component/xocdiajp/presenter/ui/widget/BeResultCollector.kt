package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each list, empty ones included, in a BeResultUpdated action.
 */
internal class BeResultCollector(
    private val downstream: FlowCollector<XDJPWidgetAction>,
) : FlowCollector<List<UserBeAmountEntry>> {
    override suspend fun emit(value: List<UserBeAmountEntry>) =
        downstream.emit(XDJPWidgetAction.Internal.BeResultUpdated(value))
}
