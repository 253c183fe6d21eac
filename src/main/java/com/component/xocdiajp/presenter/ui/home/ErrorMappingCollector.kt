/*
 * Wraps each Error from an upstream flow in HomeAction.Internal.ErrorUpdated and emits it to the
 * downstream HomeAction collector.
 */
package com.component.xocdiajp.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingCollector<T>(
    private val downstream: FlowCollector<HomeAction>
) : FlowCollector<Error> {
    override suspend fun emit(
        value: Error
    ) {
        downstream.emit(HomeAction.Internal.ErrorUpdated(value))
    }
}
