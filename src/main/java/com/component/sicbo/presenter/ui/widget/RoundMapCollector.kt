/*
 * Forwards each received value to the wrapped collector as a RoundUpdated action.
 */
package com.component.sicbo.presenter.ui.widget

import com.component.sicbo.data.model.Round
import kotlinx.coroutines.flow.FlowCollector

class RoundMapCollector(private val thisUnsafeFlow: FlowCollector<SBWidgetAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Round value throws ClassCastException before anything is emitted.
        thisUnsafeFlow.emit(
            SBWidgetAction.Internal.RoundUpdated(
                value as Round
            )
        )
        return Unit
    }

}
