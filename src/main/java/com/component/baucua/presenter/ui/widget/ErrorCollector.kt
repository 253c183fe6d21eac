/*
 * Wraps each upstream value, cast to Error (so T must hold an Error at runtime), in an
 * ErrorUpdated action and emits it downstream.
 */
package com.component.baucua.presenter.ui.widget

import com.component.common.data.model.Error
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorCollector<T>(private val downstream: FlowCollector<BCWidgetAction>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(BCWidgetAction.Internal.ErrorUpdated(value as Error))
    }
}
