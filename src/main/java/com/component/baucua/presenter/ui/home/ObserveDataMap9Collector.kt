/*
 * Wraps each chip list in ListChipConfigUpdated and forwards it downstream, passing the same list
 * reference rather than a copy.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.ui.setting.SelectableChip
import kotlinx.coroutines.flow.FlowCollector

class ObserveDataMap9Collector<T>(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<List<SelectableChip>> {
    override suspend fun emit(value: List<SelectableChip>) {
        // An empty list is still forwarded.
        downstream.emit(HomeScreenAction.Internal.ListChipConfigUpdated(value))
    }
}
