/*
 * Adapts a Flow<List<SelectableChip>> into a Flow<Any?> of ListChipConfigUpdated actions by
 * collecting upstream through ObserveDataMap9Collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.ui.setting.SelectableChip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow.map {}: each list is wrapped in a ListChipConfigUpdated internal action.
class ObserveDataMap9Flow(
    private val upstream: Flow<List<SelectableChip>>,
) : Flow<Any?> {
    /**
     * A fresh collector wraps each downstream, so separate collections run independently and each
     * restarts upstream.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(
            com.component.baucua.presenter.ui.home.ObserveDataMap9Collector<Any>(
                collector,
            ),
        )
}
