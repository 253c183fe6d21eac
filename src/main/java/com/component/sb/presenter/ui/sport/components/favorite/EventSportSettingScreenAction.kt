/*
 * Actions the setting screen handles: confirming, switching time sort, toggling a sport row, and
 * receiving loaded data through the nested Internal group, which a when can match as one branch.
 */
package com.component.sb.presenter.ui.sport.components.favorite

sealed class EventSportSettingScreenAction {
    data object OnConfirmed : EventSportSettingScreenAction()
    data class OnSettingSortChanged(val value: Boolean) : EventSportSettingScreenAction()
    data class OnSettingChanged(val item: EventSportSettingDisplay) : EventSportSettingScreenAction()

    sealed class Internal : EventSportSettingScreenAction() {
        data class DataResult(val data: String) : Internal()
    }
}
