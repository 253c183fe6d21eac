/*
 * Actions the history setting screen handles: item changes, sort toggles, confirmation and
 * internal results.
 */
package com.component.sb.presenter.ui.history.components.filter

sealed class HistorySettingScreenAction {
    data class OnSettingChanged(val item: HistorySettingDisplay) : HistorySettingScreenAction()
    data class OnSettingSortChanged(val value: Boolean) : HistorySettingScreenAction()

    data object OnConfirmed : HistorySettingScreenAction()
    /**
     * Nested sealed group lets one when branch match all Internal cases.
     */
    sealed class Internal : HistorySettingScreenAction() {
        data class DataResult(val data: String) : Internal()
    }
}
