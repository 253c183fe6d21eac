/*
 * Turns a flow of Error values into widget actions, wrapping each one via ErrorFlowCollector.
 */
package com.component.baccarat.presenter.widget

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlow(
    private val upstream: Flow<Error>
) : Flow<BCRWidgetAction> {

    override suspend fun collect(collector: FlowCollector<BCRWidgetAction>) {
        // Nothing upstream runs until this flow is collected.
        upstream.collect(ErrorFlowCollector(collector))
    }
}
