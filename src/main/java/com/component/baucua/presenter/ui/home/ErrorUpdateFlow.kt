/*
 * Exposes a flow of errors as a flow of error-updated actions by collecting it through an
 * ErrorUpdateCollector.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of [Error] values mapped to [HomeScreenAction.Internal.ErrorUpdated] actions.
 */
class ErrorUpdateFlow(
    private val sourceFlow: Flow<Error>
) : Flow<HomeScreenAction.Internal.ErrorUpdated> {
    override suspend fun collect(collector: FlowCollector<HomeScreenAction.Internal.ErrorUpdated>) {
        // Each collect call makes a new collector and collects the source again from its start.
        sourceFlow.collect(ErrorUpdateCollector(collector))
    }
}
