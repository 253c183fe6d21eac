/*
 * Turns each error value from upstream into an error-updated action and forwards it to the wrapped
 * downstream collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] of [Error] values mapped to [HomeScreenAction.Internal.ErrorUpdated] actions.
 */
class ErrorUpdateCollector(
    private val collector: FlowCollector<HomeScreenAction.Internal.ErrorUpdated>
) : FlowCollector<Error> {
    override suspend fun emit(value: Error) {
        val mapped = HomeScreenAction.Internal.ErrorUpdated(
            error = value
        )
        // This suspends until downstream handles the action, so upstream waits on it.
        collector.emit(mapped)
    }
}
