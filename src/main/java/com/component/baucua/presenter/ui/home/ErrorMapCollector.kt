/*
 * Turns each value it receives into an ErrorUpdated action and passes it on to the wrapped
 * home-screen collector.
 */
package com.component.baucua.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

class ErrorMapCollector<T>(
    private val collector: FlowCollector<HomeScreenAction>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(HomeScreenAction.Internal.ErrorUpdated(value as Error))
    }
}
