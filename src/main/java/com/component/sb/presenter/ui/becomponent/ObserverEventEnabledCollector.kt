/*
 * Writes each emitted Boolean into the view model's state as enabled, keeping every other field
 * through copy.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ObserverEventEnabledCollector(
    private val model: BeSlipViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.mutableState.update {
            it.copy(
                enabled = value,
            )
        }
    }
}
