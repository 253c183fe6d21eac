/*
 * Adapts a Flow of BInfo into a Flow of Any? by collecting the upstream through
 * CalculateBMapCollector, so each item reaches the collector as an internal action.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.component.sb.data.model.b.BInfo

internal class CalculateBMapFlow(
    private val upstream: Flow<BInfo>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            /* collector = */
            CalculateBMapCollector(
                downstream = collector,
            ),
        )
    }
}
