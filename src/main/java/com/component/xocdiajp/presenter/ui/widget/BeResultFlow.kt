/*
 * Adapts a flow of BeAmount lists into widget actions, and each collect call collects the source
 * anew through a fresh BeResultCollector.
 */
package com.component.xocdiajp.presenter.ui.widget

import com.component.xocdiajp.data.model.BeAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BeResultFlow(
    private val source: Flow<List<BeAmount>>,
) : Flow<XDJPWidgetAction> {
    override suspend fun collect(collector: FlowCollector<XDJPWidgetAction>) =
        source.collect(BeResultCollector(collector))
}
