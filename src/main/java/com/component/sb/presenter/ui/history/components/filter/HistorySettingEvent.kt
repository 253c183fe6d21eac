/*
 * Defines navigation events to match or league detail.
 */
package com.component.sb.presenter.ui.history.components.filter

sealed class HistorySettingEvent {
    data object NavigateToMatchDetail : HistorySettingEvent()
    data object NavigateToLeagueDetail : HistorySettingEvent()
}
