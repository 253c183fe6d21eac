package com.component.baccarat.presenter.widget

import com.component.baccarat.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventFlowCollector(
    private val unsafeFlow: FlowCollector<BCRWidgetAction>
) : FlowCollector<WinEvent> {

    /**
     * The WinEvent is passed on unchanged, wrapped in a WinEventUpdated action.
     */
    override suspend fun emit(value: WinEvent) {
        unsafeFlow.emit(BCRWidgetAction.Internal.WinEventUpdated(value))
    }
}
