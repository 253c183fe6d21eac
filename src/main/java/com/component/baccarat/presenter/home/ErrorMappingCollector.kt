/*
 * Forwards each value downstream wrapped as an ErrorUpdated home action.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.flow.FlowCollector
import com.component.common.data.model.Error

class ErrorMappingCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Error value makes this cast throw.
        collector.emit(HomeAction.Internal.ErrorUpdated(value as Error))
    }
}
