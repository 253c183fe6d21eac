/*
 * Emits a NewRound action to the wrapped collector for each received value, ignoring the value
 * itself, so no cast can fail.
 */
package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector

class NewRoundMapCollector(private val thisUnsafeFlow: FlowCollector<SBWidgetAction>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        thisUnsafeFlow.emit(SBWidgetAction.Internal.NewRound)
        return Unit
    }

}
