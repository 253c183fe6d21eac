/*
 * Emits each upstream value downstream as a ListChipConfigUpdated action; the list cast is
 * unchecked, so element types are not verified here.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.ui.setting.SelectableChip
import kotlinx.coroutines.flow.FlowCollector

internal class ListChipConfigMapCollector<T>(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        downstream.emit(value = HomeAction.Internal.ListChipConfigUpdated(value as List<SelectableChip>))
    }
}
