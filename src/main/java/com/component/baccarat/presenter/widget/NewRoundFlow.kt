/*
 * Maps a Unit event stream to widget actions through a NewRoundFlowCollector created anew on every
 * collect call.
 */
package com.component.baccarat.presenter.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundFlow(
    private val upstream: Flow<Unit>,
) : Flow<BCRWidgetAction> {

    override suspend fun collect(collector: FlowCollector<BCRWidgetAction>) {
        upstream.collect(NewRoundFlowCollector(collector))
    }
}
