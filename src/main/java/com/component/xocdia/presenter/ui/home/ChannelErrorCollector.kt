package com.component.xocdia.presenter.ui.home

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

// Wraps each channel error in an ErrorUpdated action before passing it on.
internal class ChannelErrorCollector<T>(
    val collector: FlowCollector<HomeAction>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Smart-casts value to Error; any other type throws here rather than being forwarded.
        value as Error
        HomeAction.Internal.ErrorUpdated(value).also { action ->
            collector.emit(action)
        }
    }
}
