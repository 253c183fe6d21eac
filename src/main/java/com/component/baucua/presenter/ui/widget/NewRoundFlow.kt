/*
 * Adapts a Unit flow into widget actions; each collect re-collects upstream through
 * NewRoundCollector, so every tick becomes NewRound.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundFlow(private val upstream: Flow<Unit>) : Flow<BCWidgetAction> {
    override suspend fun collect(collector: FlowCollector<BCWidgetAction>) {
        upstream.collect(NewRoundCollector(collector))
    }
}
