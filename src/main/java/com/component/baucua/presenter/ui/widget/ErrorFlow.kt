/*
 * Adapts an Error flow into widget actions; every collect call starts its own upstream collection,
 * wrapping the caller's collector in ErrorCollector.
 */
package com.component.baucua.presenter.ui.widget

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlow(private val upstream: Flow<Error>) : Flow<BCWidgetAction> {
    override suspend fun collect(collector: FlowCollector<BCWidgetAction>) {
        upstream.collect(ErrorCollector(collector))
    }
}
