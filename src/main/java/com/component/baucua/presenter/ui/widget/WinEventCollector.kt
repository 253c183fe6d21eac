/*
 * Casts each upstream value to WinEvent, wraps it in a WinEventUpdated action and emits it to the
 * downstream collector.
 */
package com.component.baucua.presenter.ui.widget

import com.component.baucua.data.model.WinEvent
import kotlinx.coroutines.flow.FlowCollector

internal class WinEventCollector<T>(private val downstream: FlowCollector<BCWidgetAction>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(BCWidgetAction.Internal.WinEventUpdated(value as WinEvent))
    }
}
