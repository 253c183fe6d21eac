/*
 * Flow that re-emits its source's values as BeHistoriesUpdated actions by collecting the source
 * through BeHistoryMappingCollector.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BeHistoryMappingFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(BeHistoryMappingCollector(collector))
    }
}
