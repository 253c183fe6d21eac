/*
 * Ignores the Unit payload and emits the single NewRound action downstream for each upstream
 * event.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundFlowCollector(
    private val downstream: FlowCollector<BCRWidgetAction>,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        downstream.emit(BCRWidgetAction.Internal.NewRound)
    }
}
