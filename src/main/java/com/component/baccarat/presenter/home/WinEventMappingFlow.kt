/*
 * Flow that re-emits its source's values as WinEventUpdated actions by collecting the source
 * through WinEventMappingCollector.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WinEventMappingFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(WinEventMappingCollector(collector))
    }
}
