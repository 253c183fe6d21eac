/*
 * Stores each String it is invoked with in the view model's state as idText, replacing the
 * previous value.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.update

internal class ObserverEventStringHandler(
    private val model: BeSlipViewModel,
) {
    suspend operator fun invoke(value: String) {
        model.mutableState.update {
            it.copy(
                idText = value,
            )
        }
    }
}
