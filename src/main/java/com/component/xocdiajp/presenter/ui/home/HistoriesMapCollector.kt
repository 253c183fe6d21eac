/*
 * Casts each upstream value to Histories and emits it downstream as a HistoriesUpdated action;
 * values of other types make the cast throw.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.xocdiajp.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

internal class HistoriesMapCollector<T>(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(HomeAction.Internal.HistoriesUpdated(histories = value as Histories))
    }
}
