/*
 * Treats each upstream value as a List<BeAmount>, wraps it in
 * HomeAction.Internal.LastUserBeAmountsUpdated and emits it to the downstream collector.
 */
package com.component.sicbo.presenter.ui.home

import com.component.sicbo.data.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

class LastUserBeAmountsEmitter(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(
            HomeAction.Internal.LastUserBeAmountsUpdated(value as List<BeAmount>)
        )
    }
}
