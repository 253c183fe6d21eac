/*
 * Presents a PlayMode flow as a HomeScreenAction flow. Each collect call collects the source and
 * passes every value through ObserverInitEventCollector.
 */
package com.component.sb.presenter.ui.home

import com.component.sb.data.model.PlayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverInitEventFlow(
    private val sourceFlow: Flow<PlayMode>,
) : Flow<HomeScreenAction> {

    override suspend fun collect(collector: FlowCollector<HomeScreenAction>) {
        sourceFlow.collect(collector = ObserverInitEventCollector(collector))
    }
}
