/*
 * Adapts an Error stream into home-screen actions: each call to collect runs upstream through an
 * ErrorMapCollector that wraps the caller's collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMapFlow(
    private val upstream: Flow<Error>
) : Flow<HomeScreenAction> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction>) {
        upstream.collect(ErrorMapCollector(collector))
    }
}
