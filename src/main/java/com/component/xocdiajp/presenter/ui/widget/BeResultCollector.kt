/*
 * Wraps every BeAmount list it receives in a BeResultUpdated action and emits it downstream,
 * suspending until downstream returns.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.xocdiajp.data.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

internal class BeResultCollector(
    private val downstream: FlowCollector<XDJPWidgetAction>,
) : FlowCollector<List<BeAmount>> {
    override suspend fun emit(value: List<BeAmount>) =
        downstream.emit(XDJPWidgetAction.Internal.BeResultUpdated(value))
}
