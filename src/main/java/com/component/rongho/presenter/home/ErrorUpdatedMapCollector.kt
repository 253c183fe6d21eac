/*
 * Adapts a collector of ErrorUpdated actions so it accepts raw Error values, wrapping each one
 * before forwarding it downstream.
 */
package com.component.rongho.presenter.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

class ErrorUpdatedMapCollector(
    private val downstream: FlowCollector<HomeAction.Internal.ErrorUpdated>,
) :
    FlowCollector<Error> {
    override suspend fun emit(value: Error) {
        downstream.emit(HomeAction.Internal.ErrorUpdated(value))
    }
}
