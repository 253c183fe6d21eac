/*
 * Flow that re-emits its source's values as ErrorUpdated actions by collecting the source through
 * ErrorMappingCollector.
 */
package com.component.baccarat.presenter.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            ErrorMappingCollector(collector)
        )
    }
}
