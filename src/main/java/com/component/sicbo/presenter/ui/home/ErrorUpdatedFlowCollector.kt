/*
 * Lets action collectors accept Error values, emitting one ErrorUpdated per error in arrival
 * order.
 */
package com.component.sicbo.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

// Wraps each upstream error in an ErrorUpdated action.
class ErrorUpdatedFlowCollector(
    private val downstream: FlowCollector<HomeAction.Internal.ErrorUpdated>,
) : FlowCollector<Error> {
    override suspend fun emit(value: Error) {
        // Suspends until downstream returns.
        downstream.emit(HomeAction.Internal.ErrorUpdated(value))
    }
}
