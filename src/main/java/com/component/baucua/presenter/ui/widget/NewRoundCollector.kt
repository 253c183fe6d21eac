/*
 * Discards each emitted value and emits one NewRound action downstream for every upstream
 * emission.
 */
package com.component.baucua.presenter.ui.widget

import kotlinx.coroutines.flow.FlowCollector

internal class NewRoundCollector<T>(private val downstream: FlowCollector<BCWidgetAction>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(BCWidgetAction.Internal.NewRound)
    }
}
