/*
 * Wraps each emitted chip list in a ListChipConfigUpdated action and passes it downstream.
 */
package com.component.rongho.presenter.home

import com.component.common.ui.setting.SelectableChip
import kotlinx.coroutines.flow.FlowCollector

class ListChipConfigCollector<T>(private val downstream: FlowCollector<HomeAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast only checks that the value is a List, because element types are erased at
        // runtime.
        val input = value as List<SelectableChip>

        downstream.emit(HomeAction.Internal.ListChipConfigUpdated(input))
    }
}
