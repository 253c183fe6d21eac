/*
 * Turns any flow into a flow of widget actions; each collect subscribes to upstream afresh and
 * forwards values through the ErrorUpdated collector.
 */
package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SBWidgetViewModelMap5<T>(private val upstream: Flow<T>) : Flow<SBWidgetAction> {
    override suspend fun collect(collector: FlowCollector<SBWidgetAction>) {
        upstream.collect(SBWidgetViewModelMap5Collector(collector))
    }
}
