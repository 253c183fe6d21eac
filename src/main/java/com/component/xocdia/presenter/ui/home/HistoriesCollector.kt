package com.component.xocdia.presenter.ui.home

import com.component.xocdia.data.model.Histories
import kotlinx.coroutines.flow.FlowCollector

// Wraps each histories value in a HistoriesUpdated action before passing it on.
internal class HistoriesCollector<T>(
    val collector: FlowCollector<HomeAction>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Smart-casts value to Histories; any other type throws here instead of being forwarded.
        value as Histories
        HomeAction.Internal.HistoriesUpdated(value).also { action ->
            collector.emit(action)
        }
    }
}
