/*
 * Wraps each Error in an ErrorUpdated action and forwards it downstream, one emission per upstream
 * value.
 */
package com.component.baccarat.presenter.widget

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowCollector(
    private val downstream: FlowCollector<BCRWidgetAction>,
) : FlowCollector<Error> {

    override suspend fun emit(value: Error) {
        downstream.emit(BCRWidgetAction.Internal.ErrorUpdated(value))
    }
}
