/*
 * One-off navigation signals for the setting screen, leading to either match detail or league
 * detail.
 */
package com.component.sb.presenter.ui.sport.components.favorite

sealed class EventSportSettingEvent {
    data object NavigateToMatchDetail : EventSportSettingEvent()
    data object NavigateToLeagueDetail : EventSportSettingEvent()
}
