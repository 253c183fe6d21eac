/*
 * Forwards each received value to the wrapped collector as a BeResultUpdated action.
 */
package com.component.sicbo.presenter.ui.widget

import com.component.sicbo.data.model.BeAmount
import kotlinx.coroutines.flow.FlowCollector

class BeResultMapCollector(private val thisUnsafeFlow: FlowCollector<SBWidgetAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-List value throws ClassCastException; the element types are not checked.
        thisUnsafeFlow.emit(SBWidgetAction.Internal.BeResultUpdated(value as List<BeAmount>))
        return Unit
    }

}
