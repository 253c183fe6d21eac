/*
 * Lets a collector of widget actions receive channel errors, passing each error on inside an
 * ErrorUpdated action.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.flow.FlowCollector
import com.component.common.data.model.Error

internal class ChannelErrorCollector(
    private val downstream: FlowCollector<RHWidgetAction>
) : FlowCollector<Error> {

    override suspend fun emit(value: Error) =
        downstream.emit(RHWidgetAction.Internal.ErrorUpdated(value))
}
