/*
 * Turns each Unit signal it receives into the single NewRound action sent downstream.
 */
package com.component.rongho.presenter.widget

import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundCollector(
    private val downstream: FlowCollector<RHWidgetAction>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) =
        downstream.emit(RHWidgetAction.Internal.NewRound)
}
