/*
 * Wraps each upstream value in an ErrorUpdated action and emits it downstream, suspending until
 * the downstream collector accepts it.
 */
package com.component.sicbo.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector
import com.component.common.data.model.Error

internal class SBWidgetViewModelMap8Collector<T>(private val downstream: FlowCollector<SBWidgetAction>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be an Error; another type or null makes the cast throw, which ends
        // collection.
        downstream.emit(SBWidgetAction.Internal.ErrorUpdated(value as Error))
    }
}
