/*
 * Maps a Unit flow to NewRound actions, and each collect call collects the source again through a
 * fresh NewRoundCollector.
 */
package com.component.xocdiajp.presenter.ui.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundFlow(
    private val source: Flow<Unit>,
) : Flow<XDJPWidgetAction> {
    override suspend fun collect(collector: FlowCollector<XDJPWidgetAction>) =
        source.collect(NewRoundCollector(collector))
}
