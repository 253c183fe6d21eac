/*
 * Adapts a Flow<Error> into a Flow<HomeAction>; each collect reruns the upstream through
 * ErrorMappingCollector, emitting one ErrorUpdated per error in upstream order.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingFlow(
    private val upstream: Flow<Error>
) : Flow<HomeAction> {
    override suspend fun collect(
        collector: FlowCollector<HomeAction>
    ) {
        upstream.collect(ErrorMappingCollector<Any?>(collector));
    }

}
