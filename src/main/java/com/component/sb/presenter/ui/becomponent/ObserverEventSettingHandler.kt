/*
 * Stores each SportEventSetting it is invoked with in the view model's state as setting, leaving
 * the other fields unchanged through copy.
 */
package com.component.sb.presenter.ui.becomponent

import kotlinx.coroutines.flow.update
import com.component.sb.data.model.sport.SportEventSetting

internal class ObserverEventSettingHandler(
    private val model: BeSlipViewModel,
) {
    suspend operator fun invoke(value: SportEventSetting) {
        model.mutableState.update {
            it.copy(
                setting = value,
            )
        }
    }
}
