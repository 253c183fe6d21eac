/*
 * Turns every Unit signal from the source into the NewRound action, which carries no data, and
 * emits it downstream.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundCollector(
    private val downstream: FlowCollector<XDJPWidgetAction>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) =
        downstream.emit(XDJPWidgetAction.Internal.NewRound)
}
