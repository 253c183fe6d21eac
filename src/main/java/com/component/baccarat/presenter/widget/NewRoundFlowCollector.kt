package com.component.baccarat.presenter.widget

import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundFlowCollector(
    private val unsafeFlow: FlowCollector<BCRWidgetAction>,
) : FlowCollector<Unit> {

    /**
     * The Unit carries no data, so every upstream emission becomes the same NewRound action.
     */
    override suspend fun emit(value: Unit) {
        unsafeFlow.emit(BCRWidgetAction.Internal.NewRound)
    }
}
